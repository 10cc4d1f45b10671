/*
 * Shows a paged, vertically scrolling list of evaluations for one doctor, whose id comes from the
 * hosting activity's intent. initViews builds the adapter over an empty list. initData then reads
 * the id, requests page 1 and registers a load-more listener for each later page. Each response is
 * appended to the adapter's data, and the shared pageIndex field is rolled back when a page fails
 * so the next scroll retries it.
 */
package com.tortevex.mm.me.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quanevio.baseproject.base.BaseSupportFragment;
import com.quanevio.baseproject.view.view.LoadMoreRecyclerView;
import com.tortevex.mm.R;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.databinding.FragmentEvaluateListBinding;
import com.tortevex.mm.me.adapter.EvaluateListAdapter;
import com.tortevex.mm.me.model.bean.EvaluateDTO;
import com.tortevex.mm.me.model.repository.MeRepository;

import java.util.ArrayList;
import java.util.List;

public class EvaluateListFragment extends BaseSupportFragment<FragmentEvaluateListBinding> {
    /**
     * Key for the doctor id inside the "bundleTag" bundle extra of the hosting activity's intent.
     */
    public static final String DOCTORID="DOCTORID";
    EvaluateListAdapter adapter;
    List<EvaluateDTO> list;
    MeRepository meRepository;
    /**
     * Next page to request, starting at 1; raised before each load-more and lowered again when
     * that page does not load.
     */
    private int pageIndex=1;
    private int pageSize=20;
    private Integer doctorId;
    private Bundle bundle = null;

    @Override
    protected FragmentEvaluateListBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentEvaluateListBinding.inflate(inflater,container,true);
    }



    @Override
    protected void initViews() {
        list=new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvEvaluateList.setLayoutManager(layoutManager);
        adapter=new EvaluateListAdapter(getActivity(), R.layout.fragment_evaluate_list_item, list);
        binding.rvEvaluateList.setAdapter(adapter);
        adapter.setList(list);
    }

    @Override
    protected void initData() {
        bundle = getActivity().getIntent().getBundleExtra("bundleTag");
        // Must run before the first request, because getEvaluateList sends doctorId with every
        // page.
        doctorId=bundle.getInt(DOCTORID);
        getEvaluateList(pageIndex,pageSize);
        binding.rvEvaluateList.setLoadMoreListener(new LoadMoreRecyclerView.LoadMoreListener() {
            @Override
            public void loadMore() {
                pageIndex++;
                getEvaluateList(pageIndex,pageSize);
            }
        });
    }

    public void getEvaluateList(int pageIndex,int pageSize) {
        meRepository=new MeRepository(getActivity());
        meRepository.queryEvaluateList("",doctorId,pageIndex,pageSize).subscribe(new KKMSubscriber<BaseResponse<List<EvaluateDTO>>>() {
            boolean loaded;

            @Override
            public void onSuccess(BaseResponse<List<EvaluateDTO>> listBaseResponse) {
                // Only code 10000 counts as success; any other code leaves loaded false, so
                // onFinish rolls the page back.
                if(listBaseResponse.code==10000){
                    loaded = true;
                    // The size before appending lets only the new rows be announced: with 20 rows
                    // shown and 20 returned, positions 20 to 39 are reported as inserted.
                    int pKfInviteUserLogsListSize = adapter.getData().size();
                    adapter.getData().addAll(listBaseResponse.result);
                    //刷新
                    adapter.notifyItemRangeInserted(pKfInviteUserLogsListSize, listBaseResponse.result.size());

                    // This pageIndex is the method parameter, not the field, so the header total
                    // is set only from the first page's totalProperty.
                    if(pageIndex==1){
                        binding.tvEvaluateNum.setText("患者评价（"+listBaseResponse.totalProperty+"）");
                    }
                }
            }

            @Override
            protected void onFinish() {
                // Uses the field explicitly. If page 3 failed, the field drops back to 2 and the
                // next loadMore asks for 3 again; page 1 is never lowered. completeLoadMore runs
                // on every outcome so load-more can fire again.
                if (!loaded && EvaluateListFragment.this.pageIndex > 1) EvaluateListFragment.this.pageIndex--;
                binding.rvEvaluateList.completeLoadMore();
            }
        });
    }

    @Override
    protected void getVPLazyData() {
        super.getVPLazyData();
    }


}
