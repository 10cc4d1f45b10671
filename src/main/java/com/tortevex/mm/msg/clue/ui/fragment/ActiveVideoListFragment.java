/*
 * Shows a paged, pull-to-refresh list of VideoScoreDTO items for the user id given through setUid,
 * loaded with MeRepository.queryVideoListWeb. A refresh gesture, a click on the empty view and
 * onResume with isRefresh set all go through refreshData, which goes back to page 0, while
 * load-more moves to the next page. getActiveList hands each response to initList, which switches
 * between the empty view and the list and then replaces or appends the adapter rows according to
 * page. The page field is shared by the listeners and the request callbacks, and it is stepped
 * back when a load-more response is not accepted.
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
import com.tortevex.mm.databinding.FragmentActiveCommonListBinding;
import com.tortevex.mm.me.model.bean.VideoScoreDTO;
import com.tortevex.mm.me.model.repository.MeRepository;
import com.tortevex.mm.msg.clue.adapter.ActiveVideoListAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ActiveVideoListFragment extends BaseSupportFragment<FragmentActiveCommonListBinding> {

    /**
     * Zero-based page index sent with each request; 0 means the list is rebuilt, any higher value
     * means rows are appended.
     */
    int page = 0;

    /**
     * Static, so every instance shares it; setting it to true makes the next onResume reload from
     * page 0, and initViews clears it on creation.
     */
    public static boolean isRefresh = false;

    /**
     * Stays null until the first initList call, which is how initList tells the first load from
     * later ones.
     */
    BaseQuickAdapter adapter;
    MeRepository meRepository;

    /**
     * While this is empty or null, no request is sent and the empty view is shown.
     */
    String uid = "";

    public ActiveVideoListFragment() {

    }

    @Override
    protected FragmentActiveCommonListBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentActiveCommonListBinding.inflate(inflater,container,true);
    }

    /**
     * Has to be called before initViews makes its first getActiveList call, otherwise that load
     * sees an empty uid.
     */
    public void setUid(String uid)
    {
        this.uid = uid;
    }


    @Override
    protected void initViews() {
        isRefresh =false;
        // Load-more starts disabled here and is enabled further down, once its listener is
        // attached.
        binding.nsvAppoint.setEnableAutoLoadMore(false);
        binding.nsvAppoint.setDisableContentWhenLoading(true);
        binding.nsvAppoint.setDisableContentWhenRefresh(true);
        binding.nsvAppoint.setEnableLoadMoreWhenContentNotFull(false);
        binding.nsvAppoint.setEnableRefresh(true);
        binding.nsvAppoint.setEnableLoadMore(false);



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
                // The page is advanced before the request; onFinish steps it back if the response
                // is not accepted, so the same page is asked for again next time.
                page++;
                getActiveList();
            }
        });

        getActiveList();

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
     * Besides resetting the page, this clears the no-more-data state left by
     * finishLoadMoreWithNoMoreData, so load-more works again after a refresh.
     */
    private void refreshData(){
        page = 0;
        binding.nsvAppoint.resetNoMoreData();
        getActiveList();
    }

    public void getActiveList(){

        // Without a uid, an empty list goes through initList, so the empty view still appears on
        // page 0 without a network call.
        if(uid==null||uid.equals("")) {
            List<VideoScoreDTO> orderlist = new ArrayList<>();
            initList(orderlist);
            return;
        }

        meRepository = new MeRepository(getActivity());

        meRepository.queryVideoListWeb(uid,page).subscribe(new KKMSubscriber<BaseResponse<List<VideoScoreDTO>>>() {
            // Set only for a code 10000 response; onFinish reads it to decide whether to undo the
            // page increment.
            boolean loaded;

            @Override
            public void onSuccess(BaseResponse<List<VideoScoreDTO>> response) {
                if(response.code==10000){
                    loaded = true;
                    // A null result is replaced by an empty list, so initList treats it as an
                    // empty page.
                    initList(response.result != null ? response.result : new ArrayList<VideoScoreDTO>());
                }else{
                    // Any other code is shown as an empty page, which brings up the empty view on
                    // page 0.
                    final List<VideoScoreDTO> orderlist = new ArrayList<>();
                    initList(orderlist);
                }
            }

            @Override
            protected void onFinish() {
                // Example: load-more raises page from 2 to 3, and a non-10000 code leaves loaded
                // false, so page returns to 2. Page 0 is never decremented. Both finish calls are
                // made so the indicator of whichever action started the request stops.
                if (!loaded && page > 0) page--;
                binding.nsvAppoint.finishRefresh();
                binding.nsvAppoint.finishLoadMore();
            }

        });
    }

    /**
     * Visibility is settled before the data. An empty list on page 0 shows flNoAppoint and hides
     * the list, an empty list on a later page marks the layout as having no more data, and a
     * non-empty list shows the list again.
     */
    private void initList(List<VideoScoreDTO> list){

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

        // On the first call the adapter is built around the received list; later calls change
        // adapter.getData() in place.
        if (adapter == null) {
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            //竖向布局
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.rvApponit.setLayoutManager(manager);

            adapter = new ActiveVideoListAdapter(getActivity(), R.layout.item_active_user, list);

            binding.rvApponit.setAdapter(adapter);
        } else {
            // Appending: with 20 rows shown and 10 received, positions 20 to 29 are reported as
            // inserted and the existing rows stay as they are.
            if (page != 0) {
                int total = adapter.getData().size();
                adapter.getData().addAll(list);
                adapter.notifyItemRangeInserted(total, list.size());
            } else {
                // Page 0 replaces the whole data set, as after a refresh.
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
