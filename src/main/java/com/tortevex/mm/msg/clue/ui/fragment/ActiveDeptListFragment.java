/*
 * Lists department entries for the user set through setUid, fetched from
 * MeRepository.queryDoctorDeptListWeb, inside a refresh layout with an empty placeholder.
 * initViews wires pull-to-refresh and a placeholder tap to refreshData, then loads once.
 * getActiveList hands each result to initList, which toggles the placeholder and fills the
 * adapter. Setting the static isRefresh flag makes the next onResume reload. Load-more stays
 * disabled, so the list is always a single page.
 */
package com.tortevex.mm.msg.clue.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quanevio.baseproject.base.BaseSupportFragment;
import com.tortevex.mm.R;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.databinding.FragmentActiveCommonListBinding;
import com.tortevex.mm.me.model.bean.DoctorDeptDTO;
import com.tortevex.mm.me.model.repository.MeRepository;
import com.tortevex.mm.msg.clue.adapter.ActiveDeptListAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ActiveDeptListFragment extends BaseSupportFragment<FragmentActiveCommonListBinding> {
    /**
     * Nothing in this class increments page, so it stays 0 and every load replaces the rows.
     */
    int page = 0;
    String uid = "";
    /**
     * Static, so it is shared by every instance of this fragment.
     */
    public static boolean isRefresh = false;
    MeRepository meRepository;
    BaseQuickAdapter adapter;

    @Override
    protected FragmentActiveCommonListBinding getViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return FragmentActiveCommonListBinding.inflate(layoutInflater, viewGroup, true);
    }

    /**
     * Must be called before initViews; otherwise the first load sees an empty uid and shows the
     * placeholder.
     */
    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    protected void initViews() {
        // Clears any pending request, so the first onResume does not repeat the load made at the
        // end of initViews.
        isRefresh = false;
        binding.nsvAppoint.setEnableAutoLoadMore(false);
        binding.nsvAppoint.setDisableContentWhenLoading(true);
        binding.nsvAppoint.setDisableContentWhenRefresh(true);
        binding.nsvAppoint.setEnableLoadMoreWhenContentNotFull(false);
        binding.nsvAppoint.setEnableRefresh(true);
        binding.nsvAppoint.setEnableLoadMore(false);
        binding.flNoAppoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshData();
            }
        });
        binding.nsvAppoint.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        // Load-more stays off, so only pull-to-refresh and a placeholder tap reload the list.
        binding.nsvAppoint.setEnableLoadMore(false);
        getActiveList();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isRefresh) {
            isRefresh = false;
            refreshData();
        }
    }

    private void refreshData() {
        page = 0;
        binding.nsvAppoint.resetNoMoreData();
        getActiveList();
    }

    public void getActiveList() {
        // A blank or null uid renders an empty page 0 without a request, which shows the
        // placeholder.
        if (uid == null || uid.equals("")) {
            initList(new ArrayList<>());
            return;
        }
        meRepository = new MeRepository(getActivity());
        // With page always 0, onFinish only needs to stop the indicators; there is no page to roll
        // back.
        meRepository.queryDoctorDeptListWeb(uid,page)
                .subscribe(new KKMSubscriber<BaseResponse<List<DoctorDeptDTO>>>() {
                    @Override
                    protected void onFinish() {
                        binding.nsvAppoint.finishRefresh();
                        binding.nsvAppoint.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<DoctorDeptDTO>> listBaseResponse) {
                        if (listBaseResponse.code == 10000) {
                            initList(listBaseResponse.result);
                        } else {
                            // A response code other than 10000 is shown as an empty list, which at
                            // page 0 brings up the placeholder.
                            List<DoctorDeptDTO> data = new ArrayList<>();
                            initList(data);
                        }
                    }
                });
    }

    private void initList(List<DoctorDeptDTO> data) {
        // An empty page 0 swaps the list for the placeholder; a non-empty result swaps them back.
        if (data == null || data.size() == 0) {
            if (page == 0) {
                binding.flNoAppoint.setVisibility(View.VISIBLE);
                binding.nsvAppoint.setVisibility(View.GONE);
            }
            if (page != 0) {
                binding.nsvAppoint.finishLoadMoreWithNoMoreData();
            }
        } else {
            binding.flNoAppoint.setVisibility(View.GONE);
            binding.nsvAppoint.setVisibility(View.VISIBLE);
        }
        // The adapter is created on the first result, with that list as its data; later results
        // replace its rows in place.
        if (adapter == null) {
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            manager.setOrientation(RecyclerView.VERTICAL);
            binding.rvApponit.setLayoutManager(manager);
            adapter = new ActiveDeptListAdapter(getActivity(), R.layout.item_active_user, data);
            binding.rvApponit.setAdapter(adapter);
        } else {
            if (page != 0) {
                int o = adapter.getData().size();
                adapter.getData().addAll(data);
                adapter.notifyItemRangeInserted(o, data.size());
            } else {
                // Clears and refills the adapter's own list, then redraws every row.
                adapter.getData().clear();
                adapter.getData().addAll(data);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void getVPLazyData() {
        // Only defers to the base class; loading runs from initViews and onResume.
        super.getVPLazyData();
    }

    @Override
    protected void initData() {

    }
}
