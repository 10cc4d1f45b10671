/*
 * Shows one user's list of DoctorScoreDTO entries, fetched by uid from MeRepository and drawn into
 * a RecyclerView inside the refresh layout nsvAppoint. initViews configures the layout and starts
 * the first fetch. Pull-to-refresh, a tap on the empty placeholder, and onResume with the static
 * isRefresh flag set all go through refreshData, which resets page to 0 and fetches again.
 * getActiveList hands the fetched list, or an empty list, to initList, which switches between
 * placeholder and list and then builds the adapter or replaces or appends its data. Load-more
 * stays off, so page is only ever 0 here.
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
import com.tortevex.mm.me.model.bean.DoctorScoreDTO;
import com.tortevex.mm.me.model.repository.MeRepository;
import com.tortevex.mm.msg.clue.adapter.ActiveDoctorListAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ActiveDoctorListFragment extends BaseSupportFragment<FragmentActiveCommonListBinding> {

     /**
      * Static, so one flag is shared by every instance of this fragment. When set, the next
      * onResume clears it and reloads from page 0. initViews clears it whenever the view is built.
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
     * Must be called before initViews runs, because getActiveList reads uid at that point. A null
     * or empty uid gives the empty placeholder and sends no request.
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
        // Load-more is switched off again and no load-more listener is registered, so nothing
        // moves page past 0.
        binding.nsvAppoint.setEnableLoadMore(false);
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
        // Clears any no-more-data mark left on the layout, so the footer starts fresh for page 0.
        binding.nsvAppoint.resetNoMoreData();
        getActiveList();
    }

    MeRepository meRepository;
   public void getActiveList(){
       if(uid==null||uid.equals("")){
           List<DoctorScoreDTO> activeDTOS=new ArrayList<>();
           initList(activeDTOS);
           return;
       }
        meRepository=new MeRepository(getActivity());
        meRepository.queryDoctorListWeb(uid,page).subscribe(new KKMSubscriber<BaseResponse<List<DoctorScoreDTO>>>() {

            @Override
            public void onSuccess(BaseResponse<List<DoctorScoreDTO>> result) {
                // Response code 10000 counts as success. Any other code is passed on as an empty
                // list, which at page 0 clears the rows and shows the placeholder.
                if(result.code==10000){
                    initList(result.result);
                }else{
                    List<DoctorScoreDTO> activeDTOS=new ArrayList<>();
                    initList(activeDTOS);
                }

            }

            // Stops both the refresh and the load-more indicator, whichever gesture started the
            // request.
            @Override
            protected void onFinish() {
                binding.nsvAppoint.finishRefresh();
                binding.nsvAppoint.finishLoadMore();
            }


        });
    }

    BaseQuickAdapter adapter;
    private void initList(List<DoctorScoreDTO> activeDTOS) {
        // A null or empty result on page 0 shows the placeholder and hides the list. An empty
        // later page only marks the end of data and leaves the existing rows visible.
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



        // The layout manager and adapter are built once, on the first response, and take that
        // first list as their data. Later calls only change adapter.getData().
        if(adapter==null){
            LinearLayoutManager mgr=new LinearLayoutManager(getActivity());
            mgr.setOrientation(RecyclerView.VERTICAL);
            binding.rvApponit.setLayoutManager(mgr);
            adapter=new ActiveDoctorListAdapter(getActivity(),R.layout.item_active_user,activeDTOS);
            binding.rvApponit.setAdapter(adapter);

        }else{

            if(page!=0){
                // Appends after the current rows. With 20 rows and 10 new items, a is 20 and
                // positions 20 to 29 are announced as inserted.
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
