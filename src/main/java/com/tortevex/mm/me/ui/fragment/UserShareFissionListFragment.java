/*
 * Shows a paged, pull-to-refresh list of ZxInviteUserDTO records fetched through
 * MeRepository.findInviteListByUser. initViews sets up the refresh layout, creates the repository
 * and calls getRegisterList, which resets page to 1 and rebuilds the list from the first page
 * through initList. A refresh or a tap on the empty-state view repeats that reload. Load-more
 * advances page before calling loadRegisterData, which appends results to the datas list behind
 * the current adapter and rolls page back if onSuccess did not accept a response. loadRegisterData
 * appends through the adapter that initList creates, so a first-page load has to finish before
 * load-more can append.
 */
package com.tortevex.mm.me.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quanevio.baseproject.base.BaseSupportFragment;
import com.tortevex.mm.R;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.databinding.FragmentShareFissionListBinding;
import com.tortevex.mm.home.model.bean.PayMethodBean;
import com.tortevex.mm.me.adapter.UserShareFissionListAdapter;
import com.tortevex.mm.me.model.bean.ZxInviteUserDTO;
import com.tortevex.mm.me.model.repository.MeRepository;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class UserShareFissionListFragment  extends BaseSupportFragment<FragmentShareFissionListBinding> {
    String userId = null;

    /**
     * page is the 1-based page last requested. getRegisterList resets it to 1, and each pull-up
     * moves it one step forward.
     */
    private int page = 1;
    private int pagesize = 10;
    /**
     * datas is the one list handed to the adapter, so appending to it and calling
     * notifyItemRangeInserted is how later pages reach the screen. initList clears and refills
     * this list rather than replacing it.
     */
    List<ZxInviteUserDTO> datas = new ArrayList<>();
    MeRepository meRepository;
    BaseQuickAdapter adapter;
    List<PayMethodBean> payMethodBeans;


    @Override
    protected FragmentShareFissionListBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentShareFissionListBinding.inflate(inflater, container, true);
    }


    @Override
    protected void initData() {
    }

    @Override
    protected void initViews() {

        // Load-more fires only on an explicit pull-up and is not offered while the first page
        // leaves the screen unfilled. The content is blocked while either a refresh or a load-more
        // is running.
        binding.nsvShareFission.setEnableAutoLoadMore(false);
        binding.nsvShareFission.setDisableContentWhenLoading(true);
        binding.nsvShareFission.setDisableContentWhenRefresh(true);
        binding.nsvShareFission.setEnableLoadMoreWhenContentNotFull(false);
        binding.nsvShareFission.setEnableRefresh(true);
        binding.nsvShareFission.setEnableLoadMore(true);

        meRepository=new MeRepository(getActivity());

        getRegisterList();

        binding.flNoShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getRegisterList();
            }
        });

        binding.nsvShareFission.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getRegisterList();
            }
        });

        binding.nsvShareFission.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request so the call asks for the next page. For
                // example, after a reload page is 1, this sends page 2, and onFinish sets it back
                // to 1 if that request is not accepted.
                page=page+1;
                loadRegisterData();
            }
        });


    }


    private void loadRegisterData(){
        meRepository.findInviteListByUser(page,pagesize).subscribe(new KKMSubscriber<BaseResponse<List<ZxInviteUserDTO>>>() {
            // loaded records whether onSuccess accepted the response with code 10000. onFinish
            // reads it to decide whether to undo the page increment.
            boolean loaded = false;
            @Override
            public void onSuccess(BaseResponse<List<ZxInviteUserDTO>> o) {
                if (o.code==10000){
                    loaded = true;
                    // The insert position is read before appending. With 10 rows shown and 10 new
                    // ones, rows 10 through 19 are announced as inserted.
                    int dataLength = adapter.getData().size();
                    datas.addAll(o.result);
                    adapter.notifyItemRangeInserted(dataLength,o.result.size());
                    // An accepted but empty page turns load-more off until the next
                    // getRegisterList switches it back on.
                    if (o.result.size()==0){
                        binding.nsvShareFission.setEnableLoadMore(false);
                    }
                }

            }

            @Override
            protected void onFinish() {
                if (!loaded){
                    page=page-1;
                }
                // Both indicators are closed here, so whichever gesture started the request stops
                // its animation.
                binding.nsvShareFission.finishRefresh();
                binding.nsvShareFission.finishLoadMore();
            }
        });
    }

    public void getRegisterList(){
        page=1;
        // Load-more is switched back on because an earlier empty page may have turned it off.
        binding.nsvShareFission.setEnableLoadMore(true);
        meRepository.findInviteListByUser(1,pagesize).subscribe(
                new KKMSubscriber<BaseResponse<List<ZxInviteUserDTO>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<ZxInviteUserDTO>> o) {
                        if (o.code==10000){
                            initList(o.result);
                        }else{
                            List<ZxInviteUserDTO> nodata=new ArrayList<ZxInviteUserDTO>();
                            initList(nodata);
                        }

                    }

                    @Override
                    protected void onFinish() {
                        // Only the refresh indicator is closed, since this request comes from
                        // initViews, a refresh or an empty-state tap.
                        binding.nsvShareFission.finishRefresh();
                    }
                });
    }


    private void initList(List<ZxInviteUserDTO> list){

        // A null or empty list hides the list container and shows flNoShare, whose click handler
        // retries the load.
        if (list==null||list.size()==0){
            binding.flNoShare.setVisibility(View.VISIBLE);
            binding.nsvShareFission.setVisibility(View.GONE);
        }else{
            binding.flNoShare.setVisibility(View.GONE);
            binding.nsvShareFission.setVisibility(View.VISIBLE);
        }

        // The layout manager and adapter are rebuilt on every reload, so loadRegisterData then
        // appends through the newest adapter.
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvShareFission.setLayoutManager(linearLayoutManager);

        datas.clear();
        if (list!=null){
            datas.addAll(list);
        }
        adapter=new UserShareFissionListAdapter(getActivity(),R.layout.item_user_share_fission_list,datas);
        binding.rvShareFission.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }
    @Override
    protected void getVPLazyData() {
        super.getVPLazyData();
    }

}
