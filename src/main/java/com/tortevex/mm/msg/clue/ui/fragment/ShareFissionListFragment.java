/*
 * Shows the paged list of users returned by MeRepository.zxInviteUser, ten rows per page, inside a
 * pull-to-refresh layout. getRegisterList loads page 1 and rebuilds the list through initList,
 * which also switches between the list and an empty placeholder. loadRegisterData appends the next
 * page to the shared datas list. The page field and the load-more switch are the state these two
 * paths share: a full load resets both, and an empty page turns load-more off. A response code of
 * 10000 is treated as success.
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
import com.tortevex.mm.databinding.FragmentShareFissionListBinding;
import com.tortevex.mm.home.model.bean.PayMethodBean;
import com.tortevex.mm.me.model.bean.ZxInviteUserDTO;
import com.tortevex.mm.me.model.repository.MeRepository;
import com.tortevex.mm.msg.clue.adapter.ShareFissionListAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ShareFissionListFragment extends BaseSupportFragment<FragmentShareFissionListBinding> {

    MeRepository meRepository;
    BaseQuickAdapter adapter;
    List<PayMethodBean> payMethodBeans;
    String userId = null;
    /**
     * Pages are 1-based. getRegisterList resets this to 1, and each successful load-more advances it by one.
     */
    private int page = 1;//当前页码
    private int pagesize = 10;//获取个数
    /**
     * Rows shown by the adapter; initList clears and refills it, and load-more appends to it.
     */
    List<ZxInviteUserDTO>          datas = new ArrayList<>();

    @Override
    protected FragmentShareFissionListBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentShareFissionListBinding.inflate(inflater, container, true);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        // Load-more runs only when the user pulls past the end, content is blocked while a request
        // runs, and load-more is not offered when the rows do not fill the view.
        binding.nsvShareFission.setEnableAutoLoadMore(false);
        binding.nsvShareFission.setDisableContentWhenLoading(true);
        binding.nsvShareFission.setDisableContentWhenRefresh(true);
        binding.nsvShareFission.setEnableLoadMoreWhenContentNotFull(false);
        binding.nsvShareFission.setEnableRefresh(true);
        binding.nsvShareFission.setEnableLoadMore(true);
        meRepository = new MeRepository(getActivity());
        // The first fetch starts once the views are set; the placeholder tap and pull-to-refresh
        // both repeat it.
        getRegisterList();
        binding.flNoShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getRegisterList();
            }
        });
        binding.nsvShareFission.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getRegisterList();
            }
        });

        binding.nsvShareFission.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // loadRegisterData asks for the next page and advances the page only on success.
                // For example, it asks for page 2 after the first 10 rows.
                loadRegisterData();
            }
        });


    }

    private void loadRegisterData() {
        // Asks for page + 1 but advances page only on a 10000 response, so after a failed request
        // the next pull asks for the same page again.
        meRepository.zxInviteUser(page + 1, pagesize).subscribe(new KKMSubscriber<BaseResponse<List<ZxInviteUserDTO>>>() {
            @Override
            public void onSuccess(BaseResponse<List<ZxInviteUserDTO>> basePhResponse) {

                if (basePhResponse.code == 10000) {
                    page = page + 1;
                    // The insert starts at the adapter's row count before the append: with 10 rows
                    // and 5 new ones, positions 10 to 14 are inserted.
                    int positionStart = adapter.getData().size();
                    datas.addAll(basePhResponse.result);
                    adapter.notifyItemRangeInserted(positionStart, basePhResponse.result.size());

                    // An empty page means there are no more rows; load-more stays off until
                    // getRegisterList turns it back on.
                    if (basePhResponse.result.size() == 0) {
                        binding.nsvShareFission.setEnableLoadMore(false);
                    }
                }
            }

            @Override
            protected void onFinish() {

                // Closes both indicators, since this request may follow either a pull to refresh
                // or a load-more.
                binding.nsvShareFission.finishRefresh();
                binding.nsvShareFission.finishLoadMore();

            }
        });
    }

    /**
     * 接口调用
     */
    public void getRegisterList() {
        // Resetting page and turning load-more back on before the request lets a refresh resume
        // paging after the list had reached its end; the next load-more then asks for page 2.
        page = 1;
        binding.nsvShareFission.setEnableLoadMore(true);
        meRepository.zxInviteUser(1, pagesize)
                .subscribe(new KKMSubscriber<BaseResponse<List<ZxInviteUserDTO>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<ZxInviteUserDTO>> listBaseResponse) {

                        if (listBaseResponse.code == 10000) {
                            initList(listBaseResponse.result);
                        } else {
                            List<ZxInviteUserDTO> orderModels = new ArrayList<>();
                            initList(orderModels);
                        }


                    }

                    @Override
                    protected void onFinish() {
                        // Only the refresh indicator is closed, because this path starts from a
                        // refresh, the placeholder tap or the first load.
                        binding.nsvShareFission.finishRefresh();
                    }
                });


    }

    private void initList(List<ZxInviteUserDTO> data) {

        // Null or empty data hides the refresh layout and shows flNoShare, so tapping the
        // placeholder is then the only way to retry.
        if (data == null || data.size() == 0) {
            binding.flNoShare.setVisibility(View.VISIBLE);
            binding.nsvShareFission.setVisibility(View.GONE);
        } else {
            binding.flNoShare.setVisibility(View.GONE);
            binding.nsvShareFission.setVisibility(View.VISIBLE);
        }
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        //设置RecyclerView
        binding.rvShareFission.setLayoutManager(manager);
        datas.clear();
        if (data != null) {
            datas.addAll(data);
        }

        // A new adapter is made on every full load; loadRegisterData reads this adapter's row
        // count, so it relies on initList having run first.
        adapter = new ShareFissionListAdapter(getActivity(), R.layout.item_share_fission_list, datas);
        binding.rvShareFission.setAdapter(adapter);
    }

    @Override
    protected void getVPLazyData() {
        super.getVPLazyData();

    }
}
