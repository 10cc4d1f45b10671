/*
 * Shows the doctors the user follows in a vertical list, where tapping an eligible row opens that
 * doctor's detail page. initViews wires the adapter to the shared datas list, and initData creates
 * the repository and fetches the list. getData appends when page is above 1 and otherwise replaces
 * the list, so with page at its initial 1 every response replaces it. An empty first result shows
 * the empty placeholder instead.
 */
package com.tortevex.mm.msg.user.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quanevio.baseproject.base.BaseSupportFragment;
import com.tortevex.mm.R;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.databinding.ItemLayoutRvBinding;
import com.tortevex.mm.home.adapter.HomePageAdapter;
import com.tortevex.mm.home.model.bean.DoctorListBean;
import com.tortevex.mm.home.ui.activity.DoctorDetailActivity;
import com.tortevex.mm.msg.user.model.repository.MsgRepository;
import com.tortevex.mm.utils.LoginUtils;

import java.util.ArrayList;
import java.util.List;

public class UserFollowFragment extends BaseSupportFragment<ItemLayoutRvBinding> {

    HomePageAdapter adapter;

    MsgRepository msgRepository;

    /**
     * Chooses between appending and replacing in getData; it starts at 1.
     */
    int page = 1;
    /**
     * The adapter is built on this same list, so it is changed in place and then the adapter is
     * notified.
     */
    List<DoctorListBean> datas = new ArrayList<>();
    @Override
    protected ItemLayoutRvBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates with attachToParent set to true, so the root is added to the container here.
        return ItemLayoutRvBinding.inflate(inflater, container, true);
    }

    @Override
    protected void initViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rv.setLayoutManager(layoutManager);
        adapter = new HomePageAdapter(datas, 1);
        binding.rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only rows whose item type is 0 open the detail page; taps on other types do
                // nothing.
                if (datas.get(position).getItemType() == 0) {
                    DoctorListBean doctorListBean = datas.get(position);
                    if (doctorListBean == null) {
                        return;
                    }
                    // When LoginUtils.checkLogin returns false, navigation stops here.
                    if (!LoginUtils.checkLogin(getActivity(), doctorListBean.doctorUid)) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    // The doctor is passed to the detail activity as a Parcelable under the key
                    // "data".
                    bundle.putParcelable("data", doctorListBean);
                    DoctorDetailActivity.skipAnotherActivity(getActivity(), DoctorDetailActivity.class, bundle, false);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // getData calls msgRepository, so the repository is created just before the first fetch.
        msgRepository = new MsgRepository(getActivity());
        getData();
    }

    private void getData() {
        msgRepository.queryUserFollow().subscribe(new KKMSubscriber<BaseResponse<List<DoctorListBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<DoctorListBean>> data) {
                // Responses with any code other than 10000 leave the list as it is.
                if (data.code == 10000) {
                    if (page > 1) {
                        if (data.result.size() > 0) {
                            hideEmptyLayout();
                            // Only the new rows are announced: 10 existing rows plus 5 new ones
                            // give notifyItemRangeInserted(10, 5). An empty later page changes
                            // nothing.
                            int start = adapter.getData().size();
                            datas.addAll(data.result);
                            adapter.notifyItemRangeInserted(start, data.result.size());
                        }
                    } else {
                        if (datas.size() > 0) {
                            datas.clear();
                        }
                        // An empty first page shows the placeholder message and image instead of
                        // the list, and returns before the list is refilled.
                        if (data.result.isEmpty()){
                            showEmptyLayout("暂无信息～",R.mipmap.bg_no_content);
                            return;
                        }
                        datas.addAll(data.result);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            protected void onFinish() {

            }
        });
    }
}
