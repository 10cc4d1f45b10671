/*
 * Shows a paged, pull-to-refresh list of VisitorDTO items filtered by a search text, loaded with
 * MeRepository.queryUserMemberListBySearch and displayed through JiebangVisitorListAdapter.
 * Nothing loads on creation. The first request comes from the search button, a refresh, a
 * load-more, a click on the empty view or onResume with isRefresh set. The search button and
 * refreshData go back to page 0, load-more moves to the next page, and initList replaces or
 * appends the adapter rows according to that page. The last searched text is kept in search, so
 * later refreshes and pages reuse it.
 */
package com.tortevex.mm.msg.clue.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quanevio.baseproject.base.BaseSupportFragment;
import com.tortevex.mm.R;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.databinding.FragmentJiebangListBinding;
import com.tortevex.mm.me.model.bean.VisitorDTO;
import com.tortevex.mm.me.model.repository.MeRepository;
import com.tortevex.mm.msg.clue.adapter.JiebangVisitorListAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class JiebangListFragment extends BaseSupportFragment<FragmentJiebangListBinding> {

    /**
     * Zero-based page index shared by the listeners and the request callback; 0 rebuilds the list
     * and higher values append to it.
     */
    int page = 0;
    /**
     * Set only by the search button. It starts empty, so a refresh before any search sends an
     * empty search text.
     */
    String search = "";

    /**
     * Static and shared by all instances: setting it to true makes the next onResume reload from
     * page 0. initViews clears it.
     */
    public static boolean isRefresh = false;

    BaseQuickAdapter adapter;
    MeRepository meRepository;

    public JiebangListFragment() {

    }

    @Override
    protected FragmentJiebangListBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentJiebangListBinding.inflate(inflater,container,true);
    }

    @Override
    protected void initViews() {
        isRefresh =false;
        // Load-more starts disabled and is turned on below, once its listener is attached.
        binding.nsvAppoint.setEnableAutoLoadMore(false);
        binding.nsvAppoint.setDisableContentWhenLoading(true);
        binding.nsvAppoint.setDisableContentWhenRefresh(true);
        binding.nsvAppoint.setEnableLoadMoreWhenContentNotFull(false);
        binding.nsvAppoint.setEnableRefresh(true);
        binding.nsvAppoint.setEnableLoadMore(false);


        binding.tvSearch.setOnClickListener(view -> {
            // Trimmed, so leading or trailing spaces do not change the query.
            search = binding.inputSearch.getText().toString().trim();
            // A new search always starts from the first page and clears any earlier no-more-data
            // state.
            page = 0;
            binding.nsvAppoint.resetNoMoreData();
            getVisitorList();
        });

        binding.flNoAppoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshData();
            }
        });
        binding.nsvAppoint.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        binding.nsvAppoint.setEnableLoadMore(true);
        binding.nsvAppoint.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; onFinish undoes it if no response was delivered.
                page++;
                getVisitorList();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        if(isRefresh){
            isRefresh = false;
            refreshData();
        }

    }

    /**
     * Reloads the first page for the current search text and re-enables load-more after a
     * no-more-data state.
     */
    private void refreshData(){
        page = 0;
        binding.nsvAppoint.resetNoMoreData();
        getVisitorList();
    }

    public void getVisitorList(){

        // A new repository is built for every request.
        meRepository = new MeRepository(getActivity());

        meRepository.queryUserMemberListBySearch(search,page).subscribe(new KKMSubscriber<BaseResponse<List<VisitorDTO>>>() {

            // Set by any delivered response, whatever its code; page is stepped back only when no
            // response arrives.
            private boolean succeeded = false;

            @Override
            public void onSuccess(BaseResponse<List<VisitorDTO>> response) {
                succeeded = true;
                if(response.code==10000){
                    // initList treats a null result like an empty page.
                    initList(response.result);
                }else{
                    // Any other code is shown as an empty page.
                    final List<VisitorDTO> orderlist = new ArrayList<>();
                    initList(orderlist);
                }
            }

            @Override
            protected void onFinish() {
                // Example: load-more raises page from 1 to 2. Without a response, page drops back
                // to 1; with any response it stays at 2.
                if (!succeeded && page > 0) {
                    page--;
                }
                binding.nsvAppoint.finishRefresh();
                binding.nsvAppoint.finishLoadMore();
            }

        });
    }

    /**
     * An empty or null list on page 0 shows flNoAppoint and hides the list, while on a later page
     * it marks the layout as having no more data. A non-empty list brings the list back.
     */
    private void initList(List<VisitorDTO> list){

        if (list == null || list.size() == 0) {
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

        // The first call builds the adapter around the received list; later calls change
        // adapter.getData() in place.
        if (adapter == null) {
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            //竖向布局
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.rvApponit.setLayoutManager(manager);

            adapter = new JiebangVisitorListAdapter(getActivity(), R.layout.item_common_visitor_item_jiebang, list);

            binding.rvApponit.setAdapter(adapter);
        } else {
            // Appending: with 15 rows shown and 5 received, positions 15 to 19 are reported as
            // inserted.
            if (page != 0) {
                int total = adapter.getData().size();
                adapter.getData().addAll(list);
                adapter.notifyItemRangeInserted(total, list.size());
            } else {
                // Page 0 replaces all rows, as after a new search or a refresh.
                adapter.getData().clear();
                adapter.getData().addAll(list);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void getVPLazyData() {
        super.getVPLazyData();

    }
}
