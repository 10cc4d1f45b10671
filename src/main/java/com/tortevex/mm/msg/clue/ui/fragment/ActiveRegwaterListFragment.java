/*
 * Shows one user's paged list of AppointListDTO entries, fetched by uid and page from MeRepository
 * into a RecyclerView inside the refresh layout nsvAppoint. Pull-to-refresh, a tap on the empty
 * placeholder and onResume with the static isRefresh flag set call refreshData, which restarts at
 * page 0. Load-more increments page before fetching. The subscriber steps page back when a
 * load-more request does not succeed. initList picks placeholder or list visibility, then builds
 * the adapter once, replaces its data on page 0, or appends on later pages.
 */
package com.tortevex.mm.msg.clue.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quanevio.baseproject.base.BaseSupportFragment;
import com.tortevex.mm.R;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.databinding.FragmentActiveCommonListBinding;
import com.tortevex.mm.me.model.bean.AppointListDTO;
import com.tortevex.mm.me.model.repository.MeRepository;
import com.tortevex.mm.msg.clue.adapter.ActiveRegwaterListAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ActiveRegwaterListFragment extends BaseSupportFragment<FragmentActiveCommonListBinding> {

     /**
      * Static, so one flag is shared by every instance. When set, the next onResume clears it and
      * reloads from page 0.
      */
     public static boolean isRefresh=false;
    @Override
    protected FragmentActiveCommonListBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentActiveCommonListBinding.inflate(inflater,container,true);
    }

    @Override
    protected void initData() {

    }
     int page=0;
    String uid="";
    /**
     * Must be set before initViews runs, because the first getActiveList reads it. A null or empty
     * uid shows the placeholder without a request.
     */
    public void setUid(String uid){
            this.uid=uid;
     }
    @Override
    protected void initViews() {
        isRefresh=false;
        binding.nsvAppoint.setEnableAutoLoadMore(false);                            //是开关上拉加载自动加载到内容底部
        binding.nsvAppoint.setDisableContentWhenLoading(true);                      //是在加载时禁止内容拖动
        binding.nsvAppoint.setDisableContentWhenRefresh(true);                      //是在刷新时禁止内容拖动
        binding.nsvAppoint.setEnableLoadMoreWhenContentNotFull(false);              //在内容不满一页的时候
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
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        // This replaces the disable two lines earlier, so pulling up at the list end triggers the
        // listener below.
        binding.nsvAppoint.setEnableLoadMore(true);
        binding.nsvAppoint.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request so getActiveList asks for the next page.
                // onFinish lowers it again if that request does not succeed.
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
            isRefresh=false;
            refreshData();
        }
    }

    private void refreshData() {
        page=0;
        // Clears the no-more-data mark set by an earlier empty page, otherwise load-more would
        // stay blocked after a refresh.
        binding.nsvAppoint.resetNoMoreData();
        getActiveList();
    }

    MeRepository meRepository;
   public void getActiveList(){
       // With no uid, an empty list goes to initList and no request or onFinish follows.
       if(uid==null||uid.equals("")){
           List<AppointListDTO> activeDTOS=new ArrayList<>();
           initList(activeDTOS);
           return;
       }
        meRepository=new MeRepository(getActivity());
        meRepository.queryRegisterListWeb(uid,page).subscribe(new KKMSubscriber<BaseResponse<List<AppointListDTO>>>() {
            // Each request gets its own subscriber, so this flag starts false per request and
            // turns true only on a 10000 response.
            boolean loaded;

            @Override
            public void onSuccess(BaseResponse<List<AppointListDTO>> result) {
                if(result.code==10000){
                    loaded = true;
                    initList(result.result);
                }else{
                    // On a non-success code at page > 0, initList receives an empty list and marks
                    // no more data, while onFinish still rolls page back.
                    List<AppointListDTO> activeDTOS=new ArrayList<>();
                    initList(activeDTOS);
                }

            }

            @Override
            protected void onFinish() {
                // Undoes the page++ from load-more when the response was not a success. For
                // example, a failed request for page 3 leaves page at 2, so the next pull asks for
                // page 3 again. Page 0 is never lowered.
                if (!loaded && page > 0) page--;
                binding.nsvAppoint.finishRefresh();
                binding.nsvAppoint.finishLoadMore();
            }


        });
    }

    BaseQuickAdapter adapter;
    private void initList(List<AppointListDTO> activeDTOS) {
        // Empty on page 0 shows the placeholder and hides the list. Empty on a later page only
        // marks the end of data, keeping loaded rows.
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



        // Built on the first response only, with that list as its data. Afterwards only
        // adapter.getData() is changed.
        if(adapter==null){
            LinearLayoutManager mgr=new LinearLayoutManager(getActivity());
            mgr.setOrientation(RecyclerView.VERTICAL);
            binding.rvApponit.setLayoutManager(mgr);
            adapter=new ActiveRegwaterListAdapter(getActivity(),R.layout.item_active_user,activeDTOS);
            binding.rvApponit.setAdapter(adapter);

        }else{

            if(page!=0){
                // Index where new rows start. With 15 rows and 5 new items, a is 15 and positions
                // 15 to 19 are announced as inserted.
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
