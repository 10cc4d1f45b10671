/*
 * Shows a searchable, paged list of ActiveUserDTO entries from MeRepository. The search button
 * stores the trimmed query and restarts at page 0. Pull-to-refresh, a tap on the empty placeholder
 * and onResume with the static isRefresh flag set reload page 0 with the stored query, and
 * load-more fetches the next page. The subscriber steps page back when a load-more request does
 * not succeed. initList switches placeholder or list visibility and builds the adapter once with
 * its click handlers, then replaces or appends data. A tapped row opens the user-detail screen
 * with uid and uuid, and its iv_go_gt child opens a chat with that user.
 */
package com.tortevex.mm.msg.clue.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quanevio.baseproject.base.BaseSupportFragment;
import com.tortevex.mm.R;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.databinding.FragmentActiveUserListBinding;
import com.tortevex.mm.me.model.bean.ActiveUserDTO;
import com.tortevex.mm.me.model.repository.MeRepository;
import com.tortevex.mm.msg.clue.adapter.ActiveUserListAdapter;
import com.tortevex.mm.msg.user.chat.KMMSeviceChatActivity;
import com.tortevex.mm.msg.user.ui.activity.MsgCommonActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ActiveUserListFragment extends BaseSupportFragment<FragmentActiveUserListBinding> {

     /**
      * Static, so one flag is shared across all instances. When set, the next onResume clears it
      * and reloads page 0 with the current query.
      */
     public static boolean isRefresh=false;
    @Override
    protected FragmentActiveUserListBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentActiveUserListBinding.inflate(inflater,container,true);
    }

    @Override
    protected void initData() {

    }
     int page=0;
     /**
      * Held between calls, so refresh and load-more keep using the last searched text. It changes
      * only when the search button is tapped.
      */
     String search="";
    @Override
    protected void initViews() {
        isRefresh=false;
        binding.nsvAppoint.setEnableAutoLoadMore(false);                            //是开关上拉加载自动加载到内容底部
        binding.nsvAppoint.setDisableContentWhenLoading(true);                      //是在加载时禁止内容拖动
        binding.nsvAppoint.setDisableContentWhenRefresh(true);                      //是在刷新时禁止内容拖动
        binding.nsvAppoint.setEnableLoadMoreWhenContentNotFull(false);              //在内容不满一页的时候
        binding.nsvAppoint.setEnableRefresh(true);
        binding.nsvAppoint.setEnableLoadMore(false);

        binding.tvSearch.setOnClickListener((View)->{
             // The query is read only on this tap, so text typed without tapping has no effect on
             // refresh or paging. Resetting page and the no-more-data mark starts the new query
             // from its first page.
             search=binding.inputSearch.getText().toString().trim();
             page=0;
             binding.nsvAppoint.resetNoMoreData();
             getActiveUserList();
        });


        binding.flNoAppoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                page++;
                getActiveUserList();
            }
        });
        getActiveUserList();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(isRefresh){
            isRefresh=false;
            refreshData();
        }
    }

    private void refreshData() {
        page=0;
        // Clears any no-more-data mark, so load-more works again after a refresh.
        binding.nsvAppoint.resetNoMoreData();
        getActiveUserList();
    }

    MeRepository meRepository;
   public void getActiveUserList(){
        meRepository=new MeRepository(getActivity());
        // Every fetch, whether from search, refresh or load-more, goes through here with the
        // stored search and the current page.
        meRepository.queryActiveUserListBySearch(search,page).subscribe(new KKMSubscriber<BaseResponse<List<ActiveUserDTO>>>() {
            // Fresh per request, and set only on a 10000 response. onFinish reads it to decide
            // whether to roll page back.
            boolean loaded;

            @Override
            public void onSuccess(BaseResponse<List<ActiveUserDTO>> result) {
                if(result.code==10000){
                    loaded = true;
                    // A successful response with a null list is treated as empty, so initList
                    // never sees null on this path.
                    initList(result.result!=null?result.result:new ArrayList<ActiveUserDTO>());
                }else{
                    List<ActiveUserDTO> activeDTOS=new ArrayList<>();
                    initList(activeDTOS);
                }

            }

            @Override
            protected void onFinish() {
                // Rolls back the page++ from load-more after a failed or non-success request. If
                // page 4 fails, page returns to 3 and the next pull asks for 4 again. Page 0 is
                // never lowered.
                if (!loaded && page > 0) page--;
                binding.nsvAppoint.finishRefresh();
                binding.nsvAppoint.finishLoadMore();
            }


        });
    }

    BaseQuickAdapter adapter;
    private void initList(List<ActiveUserDTO> activeDTOS) {
        // Empty on page 0 shows the placeholder and hides the list. Empty on a later page just
        // marks the end of data.
        if(activeDTOS==null||activeDTOS.size()==0){
            if(page==0){
                binding.flNoAppoint.setVisibility(View.VISIBLE);
                binding.nsvAppoint.setVisibility(View.GONE);
            }
            if(page!=0){
                binding.nsvAppoint.finishLoadMoreWithNoMoreData();      //完成加载并标记没有更多数据
            }

        }else{
            binding.flNoAppoint.setVisibility(View.GONE);
            binding.nsvAppoint.setVisibility(View.VISIBLE);
        }



        // Built once on the first response, which also registers both click listeners. Later
        // responses only change adapter.getData().
        if(adapter==null){
            LinearLayoutManager mgr=new LinearLayoutManager(getActivity());
            mgr.setOrientation(RecyclerView.VERTICAL);
            binding.rvApponit.setLayoutManager(mgr);
            adapter=new ActiveUserListAdapter(getActivity(),R.layout.item_active_user,activeDTOS);
            binding.rvApponit.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                   Bundle bundle=new Bundle();
                   // Reads from the list passed to initList when the adapter was built, not from
                   // adapter.getData(). The kuuid field is sent under the key uuid, and 19 selects
                   // the screen MsgCommonActivity opens.
                   bundle.putString("uid",activeDTOS.get(position).uid);
                   bundle.putString("uuid",activeDTOS.get(position).kuuid);
                   MsgCommonActivity.startActivity(getActivity(),19,"用户轨迹",bundle);
                }
            });

             adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                 @Override
                 public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                     // Only taps on the iv_go_gt child open a chat. The row item is looked up from
                     // the adapter's current data at that position.
                     if(R.id.iv_go_gt==view.getId()){
                         ActiveUserDTO  activeUserDTO=(ActiveUserDTO)adapter.getData().get(position);
                         KMMSeviceChatActivity.actionStart(getActivity(),activeUserDTO.uid,1,null);
                     }
                 }
             });

        }else{

            if(page!=0){
                // Start index for the appended rows. With 30 rows and 10 new items, a is 30 and
                // positions 30 to 39 are announced as inserted.
                int a=adapter.getData().size();
                adapter.getData().addAll(activeDTOS);
                adapter.notifyItemRangeInserted(a,activeDTOS.size());
            }else{
                //刷新方式一
                adapter.getData().clear();
                adapter.getData().addAll(activeDTOS);
                adapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    protected void getVPLazyData() {
        super.getVPLazyData();

    }
}
