/*
 * Shows a two-column grid of video cards for one department, loaded page by page from
 * HomeRepository, with pull-to-refresh and load-more on the refresh layout. Each request is built
 * in getData from the current page and deptId, and its result goes to initList, which sets up the
 * adapter on the first call and afterwards appends later pages or replaces the list for page 1.
 * The request's onFinish ends both loading animations and steps page back when a later page fails.
 * deptId is read on every request, and it is 0, which equals ALL, until setType is called.
 */
package com.tortevex.mm.home.ui.fragment;

import android.content.Intent;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quanevio.baseproject.base.BaseSupportFragment;
import com.tortevex.mm.R;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.databinding.FragmentNewHomeVideoListBinding;
import com.tortevex.mm.home.adapter.NewVideoListAdapter;
import com.tortevex.mm.home.model.bean.PluginVideoBean;
import com.tortevex.mm.home.model.repository.HomeRepository;
import com.tortevex.mm.home.ui.activity.VideoPlayActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class NewHomeVideoListFragment extends BaseSupportFragment<FragmentNewHomeVideoListBinding> {

    /**
     * Current page, starting at 1. Load-more raises it, refreshData resets it to 1, and onFinish
     * lowers it again after a failed later page.
     */
    int page = 1;

    HomeRepository homeRepository;

    /**
     * Stays null until the first response reaches initList, which uses that null check to choose
     * between first-time setup and updating the data.
     */
    BaseQuickAdapter adapter;
    List<PluginVideoBean> list = new ArrayList<>();
    /**
     * Static, so it is shared by every instance. Setting it makes the next resumed instance reload
     * from page 1, and that instance clears it.
     */
    public static boolean isRefresh;
    int deptId;


    public void setType(int deptId) {
        this.deptId = deptId;
    }

    @Override
    protected FragmentNewHomeVideoListBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentNewHomeVideoListBinding.inflate(inflater, container, true);
    }

    public static final int ALL = 0;

    @Override
    protected void initViews() {
        // Clears a pending flag here because initViews already loads page 1 through getData.
        isRefresh = false;
        binding.nsvAppoint.setEnableAutoLoadMore(false);
        binding.nsvAppoint.setDisableContentWhenLoading(true);
        binding.nsvAppoint.setDisableContentWhenRefresh(true);
        binding.nsvAppoint.setEnableLoadMoreWhenContentNotFull(false);
        binding.nsvAppoint.setEnableRefresh(true);
        // Load-more stays off while the listeners are attached and is switched on again once the
        // refresh listener is set.
        binding.nsvAppoint.setEnableLoadMore(false);

        // Must be created before getData, which calls the repository on every request.
        homeRepository = new HomeRepository(getActivity());

        getData();

        binding.nsvAppoint.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        binding.nsvAppoint.setEnableLoadMore(true);

        binding.nsvAppoint.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Pages are counted from 1. The page number is raised before the request is sent.
                page++;
                getData();
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void getVPLazyData() {
        super.getVPLazyData();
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
        page = 1;
        // Without this, a previous finishLoadMoreWithNoMoreData would leave load-more stuck in its
        // no-more-data state after the refresh.
        binding.nsvAppoint.resetNoMoreData();
        getData();
    }

    public void getData() {
        // ALL loads the plugin videos, any other department loads its recommended videos
        (deptId == ALL ? homeRepository.queryPluginVideo(page, "") : homeRepository.queryIndexRecommendExtendVideo(page, deptId)).subscribe(new KKMSubscriber<BaseResponse<List<PluginVideoBean>>>() {
            // Per-request flag that onFinish reads. It stays false unless onSuccess sees code
            // 10000, so any other code, like a failed call, counts as a failure.
            boolean succeeded;

            @Override
            public void onSuccess(BaseResponse<List<PluginVideoBean>> response) {
                if (response.code == 10000) {
                    succeeded = true;
                    if (response.code == 10000) {
                        initList(response.result);
                    } else {
                        initList(list);
                    }
                }
            }

            @Override
            protected void onFinish() {
                binding.nsvAppoint.finishRefresh();
                binding.nsvAppoint.finishLoadMore();
                // For example, load-more raises page from 2 to 3, the request fails, and page
                // returns to 2, so the next load-more asks for page 3 again. Page 1 is never
                // lowered.
                if (!succeeded && page > 1)
                    page--;
            }
        });
    }

    private void initList(List<PluginVideoBean> list) {
        // An empty page 1 hides the list and shows the empty view. An empty later page only marks
        // the end of the data, and the items already loaded stay on screen.
        if (list == null || list.size() == 0) {
            if (page == 1) {
                binding.flNoAppoint.setVisibility(View.VISIBLE);
                binding.nsvAppoint.setVisibility(View.GONE);
            }
            if (page != 1)
                binding.nsvAppoint.finishLoadMoreWithNoMoreData();
        } else {
            binding.flNoAppoint.setVisibility(View.GONE);
            binding.nsvAppoint.setVisibility(View.VISIBLE);
        }
        if (adapter == null) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
            binding.rvApponit.setLayoutManager(gridLayoutManager);
            // The first response's list becomes the adapter data, even when it is null or empty.
            adapter = new NewVideoListAdapter(R.layout.item_new_home_video_card, list);
            binding.rvApponit.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                    if (baseQuickAdapter.getData().get(position) == null)
                        return;
                    Intent intent = new Intent(getContext(), VideoPlayActivity.class);
                    intent.putExtra("pos", 0);
                    intent.putExtra("type", 8);
                    // The bean is sent both as a string id and as a Parcelable, so the cast fails
                    // at runtime if PluginVideoBean does not implement Parcelable.
                    intent.putExtra("videoId", ((PluginVideoBean) baseQuickAdapter.getData().get(position)).vid.toString());
                    intent.putExtra("item_data", (Parcelable) baseQuickAdapter.getData().get(position));
                    getContext().startActivity(intent);
                }
            });
        } else {
            // A null result on a later call leaves the adapter unchanged, while an empty list on a
            // later page appends nothing.
            if (list == null)
                return;
            if (page != 1) {
                // For example, with 10 items shown and 10 more arriving, positions 10 to 19 are
                // reported as inserted.
                int oldDataSize = adapter.getData().size();
                adapter.getData().addAll(list);
                adapter.notifyItemRangeInserted(oldDataSize, list.size());
            } else {
                // Page 1 replaces every item, so a refresh never keeps rows from the previous
                // load.
                adapter.getData().clear();
                adapter.getData().addAll(list);
                adapter.notifyDataSetChanged();
            }
        }
    }
}
