/*
 * Lets the user search doctors by name and pick one. Results load 20 per page through
 * HomeRepository into a list that the adapter shares. Tapping a row returns a MsgSignLabelBean
 * under DOCTOR_OBJ with result code 1 and closes the host activity. The page field is shared by
 * the search action, load-more and getData. Each request remembers its own page so stale replies
 * are dropped, and a failed load-more rolls the page back.
 */
package com.tortevex.mm.msg.clue.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quanevio.baseproject.base.BaseSupportFragment;
import com.quanevio.baseproject.view.view.LoadMoreRecyclerView;
import com.tortevex.mm.R;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.databinding.FragmentSearchDoctorBinding;
import com.tortevex.mm.home.adapter.HomePageAdapter;
import com.tortevex.mm.home.model.bean.DoctorListBean;
import com.tortevex.mm.home.model.repository.HomeRepository;
import com.tortevex.mm.msg.user.model.bean.MsgSignLabelBean;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

public class SelectSignDoctorFragment extends BaseSupportFragment<FragmentSearchDoctorBinding> {
    /**
     * Extra key for the picked doctor in the returned intent.
     */
    public static final String DOCTOR_OBJ = "doctorobj";
    List<DoctorListBean> datas = new ArrayList<>();
    HomeRepository homeRepository;
    HomePageAdapter adapter;
    /**
     * 1-based page index; search resets it to 1, and load-more increments it before fetching.
     */
    int page = 1;

    @Override
    protected FragmentSearchDoctorBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentSearchDoctorBinding.inflate(inflater, container, true);
    }

    @Override
    protected void initViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvSearch.setLayoutManager(linearLayoutManager);
        homeRepository = new HomeRepository(getActivity());
        ClassicsHeader mClassicsHeader = new ClassicsHeader(getActivity());
        mClassicsHeader.setEnableLastTime(false);
        mClassicsHeader.setBackgroundColor(Color.parseColor("#f5f5f5"));
        binding.refresh.setRefreshHeader(mClassicsHeader);
        binding.refresh.setDisableContentWhenRefresh(true);
        // With animationOnly set to true, this plays the refresh header without firing a refresh
        // callback; the first load comes from initData.
        binding.refresh.autoRefresh(10, 10, 1f, true);
        // The adapter shares the datas list, so getData changes datas and then calls notify on the
        // adapter.
        adapter = new HomePageAdapter(datas, 2);

        binding.rvSearch.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if ((datas == null) || (datas.size() == 0)) {
                    return;
                }

                DoctorListBean doctorListBean = datas.get(position);

                MsgSignLabelBean msgSignLabelBean = new MsgSignLabelBean();
                msgSignLabelBean.name = doctorListBean.doctorName;
                // The id is stored as a string because MsgSignLabelBean ids are strings here.
                msgSignLabelBean.id = doctorListBean.doctorUid.toString();

                Intent intent = new Intent();
                intent.putExtra(DOCTOR_OBJ, msgSignLabelBean);
                getActivity().setResult(1, intent);
                getActivity().finish();
            }
        });

        binding.inputSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    // An empty query consumes the search action without sending a request.
                    if (!TextUtils.isEmpty(binding.inputSearch.getText())) {
                        page = 1;
                        getData();
                    }

                    return true;
                }

                return false;
            }
        });

        binding.rvSearch.setLoadMoreListener(new LoadMoreRecyclerView.LoadMoreListener() {
            @Override
            public void loadMore() {
                page++;
                getData();
            }
        });
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        // Captures the page at send time. For example, if load-more raises page to 3 and then a
        // search resets it to 1, the late page-3 reply has requestPage 3, not 1, and is ignored.
        final int requestPage = page;
        homeRepository.queryDoctorInfo(binding.inputSearch.getText().toString(), page, 20)
                .subscribe(new KKMSubscriber<BaseResponse<List<DoctorListBean>>>() {
                    // Per-request flag that onFinish uses to tell whether this page actually
                    // arrived.
                    boolean loaded;

                    @Override
                    public void onSuccess(BaseResponse<List<DoctorListBean>> response) {
                        if (requestPage != page) {
                            return;
                        }
                        if (10000 == response.code) {
                            loaded = true;
                            if (requestPage > 1) {
                                hideEmptyLayout();  //适用于有内容+无内容两种情况
                                if (response.result.size() > 0) {
                                    // Appends at the old size: with 20 rows and 20 new ones, rows
                                    // 20 to 39 are announced as inserted.
                                    int pos = adapter.getData().size();
                                    datas.addAll(response.result);
                                    adapter.notifyItemRangeInserted(pos, response.result.size());
                                }
                            } else {
                                // Page 1 replaces the list, and an empty result shows the empty
                                // layout instead.
                                datas.clear();
                                if (response.result.isEmpty()) {
                                    adapter.notifyDataSetChanged();
                                    showEmptyLayout("暂无信息～", R.mipmap.bg_no_content);
                                    return;
                                }
                                datas.addAll(response.result);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    protected void onFinish() {
                        // A failed or non-10000 load-more of page 3 sets page back to 2, so the
                        // next scroll retries page 3; this is skipped if a newer request already
                        // moved page.
                        if (!loaded && requestPage > 1 && requestPage == page) {
                            page--;
                        }
                        // Pull-to-refresh is turned off once the first request finishes, leaving
                        // search and load-more as the only ways to reload.
                        binding.refresh.setEnableRefresh(false);
                        binding.refresh.finishRefresh();
                        binding.rvSearch.completeLoadMore();
                    }
                });
    }
}
