/*
 * Shows a searchable, paged list of doctors or videos and returns the item the user picks to the
 * launching activity as JSON. The "tag" argument picks the mode: 18 loads collected plugin videos
 * by page alone, 6 searches videos by text, and any other value searches doctors 20 per page. The
 * search key resets page to 1 and loadMore increments it; both then call getData, whose handlers
 * replace the list on page 1 and append on later pages. The page field is shared between the
 * listeners and the response handlers, and each handler steps it back when a later page yields no
 * 10000 response. Tapping an item opens SendCardDialog, and its OK button puts the bean as Gson
 * JSON under extra "data", sets RESULT_OK and finishes the activity.
 */
package com.tortevex.mm.msg.user.chat;

import android.app.Activity;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quanevio.baseproject.base.BaseSupportFragment;
import com.quanevio.baseproject.utils.android.ToastUtils;
import com.quanevio.baseproject.view.view.LoadMoreRecyclerView;
import com.tortevex.mm.R;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.databinding.FragmentSearchDoctorBinding;
import com.tortevex.mm.home.adapter.HomePageAdapter;
import com.tortevex.mm.home.adapter.SendVideoAdapter;
import com.tortevex.mm.home.model.bean.DoctorListBean;
import com.tortevex.mm.home.model.bean.PluginVideoBean;
import com.tortevex.mm.home.model.repository.HomeRepository;
import com.tortevex.mm.msg.clue.dialog.SendCardDialog;
import com.tortevex.mm.msg.user.model.repository.MsgRepository;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SelectDoctorFragment extends BaseSupportFragment<FragmentSearchDoctorBinding> {

    HomePageAdapter adapter;
    SendVideoAdapter sendVideoAdapter;
    HomeRepository homeRepository;
    /**
     * Mode read from the "tag" argument in initViews. The adapter choice and every request in
     * getData branch on it.
     */
    int tag;
    /**
     * The adapters are built with these list objects. The response handlers only clear them or add
     * to them, then call the adapter's notify methods.
     */
    List<DoctorListBean> datas = new ArrayList<>();
    List<PluginVideoBean> videos = new ArrayList<>();
    /**
     * Page number sent with each request, starting at 1; a search sets it back to 1 and loadMore
     * raises it before fetching.
     */
    int page = 1;

    @Override
    protected FragmentSearchDoctorBinding getViewBinding(LayoutInflater inflater, ViewGroup parent) {
        // With attachToParent set to true, the inflated layout is added to parent here.
        return FragmentSearchDoctorBinding.inflate(inflater, parent, true);
    }

    @Override
    protected void initViews() {
        // A missing key gives 0, which selects the doctor list.
        tag = getArguments().getInt("tag", 0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvSearch.setLayoutManager(layoutManager);
        homeRepository = new HomeRepository(getActivity());
        ClassicsHeader header = new ClassicsHeader(getActivity());
        header.setEnableLastTime(false);
        header.setBackgroundColor(Color.parseColor("#f5f5f5"));
        binding.refresh.setRefreshHeader(header);
        binding.refresh.setDisableContentWhenRefresh(true);
        // With animationOnly true this plays the header animation on open without firing a refresh
        // callback; each request's onFinish calls finishRefresh to close it.
        binding.refresh.autoRefresh(10, 10, 1.0f, true);

        // tag 6 and 18 list videos, every other tag lists doctors
        if (tag == 6 || tag == 18) {
            sendVideoAdapter = new SendVideoAdapter(R.layout.item_send_video, videos);
            binding.rvSearch.setAdapter(sendVideoAdapter);

            // Tapping a row only opens a preview dialog; the video is returned only when OK is
            // pressed.
            sendVideoAdapter.setOnItemClickListener((BaseQuickAdapter<?, ?> adapter, View view, int position) -> {
                PluginVideoBean bean = videos.get(position);
                SendCardDialog dialog = new SendCardDialog(getActivity(), bean);
                dialog.show();
                dialog.getOk().setOnClickListener(v -> {
                    dialog.dismiss();
                    // The TypeToken fixes the serialized type as PluginVideoBean. The result holds
                    // that JSON under extra "data", and finishing right after setResult sends it
                    // to the activity that started this one for a result.
                    Type type = new TypeToken<PluginVideoBean>() {
                    }.getType();
                    String jsonString = new Gson().toJson(bean, type);
                    Intent intent = new Intent();
                    intent.putExtra("data", jsonString);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                });

            });
        } else {
            adapter = new HomePageAdapter(datas, 2);
            binding.rvSearch.setAdapter(adapter);
            adapter.setOnItemClickListener((BaseQuickAdapter<?, ?> adapter, View view, int position) -> {
                DoctorListBean bean = datas.get(position);
                SendCardDialog dialog = new SendCardDialog(getActivity(), bean);
                dialog.show();
                // The OK listener is attached only when getOk returns a view.
                if (dialog.getOk() != null) {
                    dialog.getOk().setOnClickListener(v -> {
                        dialog.dismiss();
                        //医生列表
                        Type type = new TypeToken<DoctorListBean>() {
                        }.getType();
                        String jsonString = new Gson().toJson(bean, type);
                        Intent intent = new Intent();
                        intent.putExtra("data", jsonString);
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().finish();
                    });
                }
            });
        }
        binding.inputSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed. With empty text it is swallowed without
                // a request, and any other action returns false so default handling goes on.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(binding.inputSearch.getText())) {
                        // Back to 1 so the response handler replaces the list instead of appending
                        // to it.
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
                // Raised before the request. For example, if page 3 fails, onFinish drops page
                // back to 2, and the next scroll asks for page 3 again.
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
        // Mode 18 requests by page only and ignores the search box text.
        if (tag == 18) {
            new MsgRepository(getActivity()).queryPluginCollectionVideoV1(page).subscribe(new KKMSubscriber<BaseResponse<List<PluginVideoBean>>>() {
                // Set only when a 10000 response arrives. Each getData call creates a new
                // subscriber, so the flag covers one request.
                boolean loaded;

                @Override
                public void onSuccess(BaseResponse<List<PluginVideoBean>> response) {
                    if (response.code == 10000) {
                        loaded = true;
                        if (page > 1) {
                            hideEmptyLayout();
                            if (response.result.size() > 0) {
                                // The insert starts at the current row count. With 20 rows shown
                                // and 20 new ones, this gives notifyItemRangeInserted(20, 20).
                                int startIndex = sendVideoAdapter.getData().size();
                                videos.addAll(response.result);
                                sendVideoAdapter.notifyItemRangeInserted(startIndex, response.result.size());
                            } else if (response.result.size() == 0) {
                                // An empty later page turns load-more off, so further scrolling
                                // sends no more requests for this list, and a toast is shown.
                                binding.rvSearch.setLoadMoreEnable(false);
                                ToastUtils.showToast("已经加载完成，没有更多数据!");
                            }
                        } else {
                            // Page 1 replaces the list. On an empty result the cleared list is
                            // announced to the adapter; the empty layout is shown and the method
                            // returns.
                            videos.clear();
                            if (response.result.isEmpty()) {
                                sendVideoAdapter.notifyDataSetChanged();
                                showEmptyLayout("暂无信息～", R.mipmap.bg_no_content);
                                return;
                            }
                            videos.addAll(response.result);
                            sendVideoAdapter.notifyDataSetChanged();
                        }
                    }
                }

                @Override
                protected void onFinish() {
                    // Undoes loadMore's increment when no 10000 response was handled. Refresh is
                    // then switched off, so the pull header serves only the first load, and the
                    // header and load-more footer are closed.
                    if (!loaded && page > 1) page--;
                    binding.refresh.setEnableRefresh(false);
                    binding.refresh.finishRefresh();
                    binding.rvSearch.completeLoadMore();
                }
            });
        } else if (tag == 6) {
            // Mode 6 passes the page first and the search text second.
            homeRepository.queryDoctorVideo(page, binding.inputSearch.getText().toString()).subscribe(new KKMSubscriber<BaseResponse<List<PluginVideoBean>>>() {
                boolean loaded;

                @Override
                public void onSuccess(BaseResponse<List<PluginVideoBean>> response) {
                    if (response.code == 10000) {
                        loaded = true;
                        if (page > 1) {
                            hideEmptyLayout();
                            // A later page with no rows changes nothing here, and load-more stays
                            // on.
                            if (response.result.size() > 0) {
                                int startIndex = sendVideoAdapter.getData().size();
                                videos.addAll(response.result);
                                sendVideoAdapter.notifyItemRangeInserted(startIndex, response.result.size());
                            }
                        } else {
                            // Page 1 replaces the list; an empty result shows the empty layout and
                            // returns.
                            videos.clear();
                            if (response.result.isEmpty()) {
                                sendVideoAdapter.notifyDataSetChanged();
                                showEmptyLayout("暂无信息～", R.mipmap.bg_no_content);
                                return;
                            }
                            videos.addAll(response.result);
                            sendVideoAdapter.notifyDataSetChanged();
                        }
                    }
                }

                @Override
                protected void onFinish() {
                    // Same rollback and closing steps as the collected-video branch.
                    if (!loaded && page > 1) page--;
                    binding.refresh.setEnableRefresh(false);
                    binding.refresh.finishRefresh();
                    binding.rvSearch.completeLoadMore();
                }
            });

        } else {
            // Doctor mode sends the search text, the page and a page size of 20.
            homeRepository.queryDoctorInfo(binding.inputSearch.getText().toString(), page, 20).subscribe(new KKMSubscriber<BaseResponse<List<DoctorListBean>>>() {
                boolean loaded;

                @Override
                public void onSuccess(BaseResponse<List<DoctorListBean>> response) {
                    if (response.code == 10000) {
                        loaded = true;
                        if (page > 1) {
                            if (response.result.size() > 0) {
                                // Here hideEmptyLayout runs only when the later page has rows.
                                hideEmptyLayout();
                                int startIndex = adapter.getData().size();
                                datas.addAll(response.result);
                                adapter.notifyItemRangeInserted(startIndex, response.result.size());
                            }
                        } else {
                            // Page 1 clears the old doctors first, so an empty search result
                            // leaves an empty list under the empty layout.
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
                    // Same rollback and closing steps as the video branches.
                    if (!loaded && page > 1) page--;
                    binding.refresh.setEnableRefresh(false);
                    binding.refresh.finishRefresh();
                    binding.rvSearch.completeLoadMore();
                }
            });
        }
    }
}
