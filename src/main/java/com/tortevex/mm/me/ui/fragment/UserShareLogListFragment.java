/*
 * Shows a paged, pull-to-refresh list of ShareLogDTO records from MeRepository.queryZxUserShareLog
 * and opens the shared item when a row is tapped. initViews sets up the refresh layout and
 * repository and calls getRegisterList, which resets page to 1 and rebuilds the adapter from the
 * first page. A refresh or a tap on the empty-state view does the same. Load-more calls
 * loadRegisterData, which requests page + 1 and advances page only when the response code is
 * 10000, appending rows to the datas list shared with the adapter. The adapter is created in
 * initList, so a first-page load must complete before an append can use it.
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
import com.tortevex.mm.me.adapter.UserShareLogListAdapter;
import com.tortevex.mm.me.model.bean.ShareLogDTO;
import com.tortevex.mm.me.model.repository.MeRepository;
import com.tortevex.mm.utils.CommUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class UserShareLogListFragment extends BaseSupportFragment<FragmentShareFissionListBinding> {

    /**
     * page is the last page whose rows are already in datas. It moves forward only inside
     * loadRegisterData's onSuccess, and getRegisterList sets it back to 1.
     */
    private int page = 1;
    private int pagesize = 10;
    /**
     * datas is shared by reference with the adapter and the row click handler, so positions in the
     * list and in datas match.
     */
    List<ShareLogDTO> datas = new ArrayList<>();
    MeRepository meRepository;
    BaseQuickAdapter adapter;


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
        // leaves the screen unfilled. The content is blocked during a refresh or a load-more.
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
                // The next page is requested and page only advances once it arrives, so the first
                // pull-up after a reload requests page 2.
                loadRegisterData();
            }
        });


    }


    private void loadRegisterData(){
        // page is unchanged until a reply arrives, so a request that fails or is rejected leaves
        // it as it was, and the next pull-up asks for the same page again. For example, with page
        // 3 shown, 4 is requested; if that fails, the next pull-up requests 4 again.
        meRepository.queryZxUserShareLog(page+1).subscribe(new KKMSubscriber<BaseResponse<List<ShareLogDTO>>>() {
            @Override
            public void onSuccess(BaseResponse<List<ShareLogDTO>> o) {
                if (o.code==10000){
                    page=page+1;
                    // The position is read before the append. With 20 rows shown and 10 new ones,
                    // the insert is announced at position 20 for 10 items.
                    int dataLength = adapter.getData().size();
                    datas.addAll(o.result);
                    adapter.notifyItemRangeInserted(dataLength,o.result.size());
                    // An empty page disables load-more, and getRegisterList turns it back on.
                    if (o.result.size()==0){
                        binding.nsvShareFission.setEnableLoadMore(false);
                    }
                }
            }

            @Override
            protected void onFinish() {
                // Both indicators are closed, so whichever gesture started the request stops its
                // animation.
                binding.nsvShareFission.finishRefresh();
                binding.nsvShareFission.finishLoadMore();
            }
        });
    }

    public void getRegisterList(){
        page=1;
        // Load-more is re-enabled here in case an earlier empty page switched it off.
        binding.nsvShareFission.setEnableLoadMore(true);
        meRepository.queryZxUserShareLog(1).subscribe(
                new KKMSubscriber<BaseResponse<List<ShareLogDTO>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<ShareLogDTO>> o) {
                        if (o.code==10000){
                            initList(o.result);
                        }else{
                            List<ShareLogDTO> nodata=new ArrayList<>();
                            initList(nodata);
                        }

                    }

                    @Override
                    protected void onFinish() {
                        binding.nsvShareFission.finishRefresh();
                    }
                });
    }


    private void initList(List<ShareLogDTO> list){

        // A null or empty list hides the list container and shows flNoShare, whose click handler
        // retries the load.
        if (list==null||list.size()==0){
            binding.flNoShare.setVisibility(View.VISIBLE);
            binding.nsvShareFission.setVisibility(View.GONE);
        }else{
            binding.flNoShare.setVisibility(View.GONE);
            binding.nsvShareFission.setVisibility(View.VISIBLE);
        }

        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvShareFission.setLayoutManager(linearLayoutManager);

        // datas is cleared and refilled in place, keeping the same list object that
        // loadRegisterData later appends to.
        datas.clear();
        if (list!=null) datas.addAll(list);
        adapter=new UserShareLogListAdapter(getActivity(),R.layout.item_user_share_log_list,datas);
        binding.rvShareFission.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes datas directly, which matches the adapter because both share
                // the same list.
                ShareLogDTO dto = datas.get(position);
                if(dto==null) return;
                // For shareType 1, shareId is parsed as a number for the doctor page, and
                // Integer.parseInt throws NumberFormatException when it is not a decimal integer.
                // For shareType 2, shareId goes to the video page as a string. Any other type does
                // nothing.
                if(dto.shareType==1) {
                    CommUtil.gotoDoctor(Integer.parseInt(dto.shareId), getActivity());
                } else if(dto.shareType==2) {
                    CommUtil.gotoVideo(dto.shareId,getActivity());
                }
            }
        });
    }
    @Override
    protected void getVPLazyData() {
        super.getVPLazyData();
    }

}
