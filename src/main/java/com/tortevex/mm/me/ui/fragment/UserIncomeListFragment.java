/*
 * Shows a user's income log as a paged list with their promotion income totals, and starts a
 * withdrawal. initViews sets up the SmartRefresh layout and asks for the first page. It wires
 * pull-to-refresh to getRegisterList, which restarts at page one and rebuilds the adapter, and
 * load-more to loadRegisterData, which appends the next page to the shared datas list. initData
 * fetches the totals on its own. A withdrawal tap shows a loading dialog and calls WeChat
 * authorization. The receiver registered in initViews then takes a code from a broadcast, posts it
 * to the withdrawal endpoint and closes the dialog when that call ends.
 */
package com.tortevex.mm.me.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quanevio.baseproject.base.BaseSupportFragment;
import com.quanevio.baseproject.utils.android.ToastUtils;
import com.tortevex.mm.R;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.databinding.FragmentUserIncomeListBinding;
import com.tortevex.mm.me.adapter.UserIncomeLogListAdapter;
import com.tortevex.mm.me.model.bean.IncomeInfoDTO;
import com.tortevex.mm.me.model.bean.IncomeLogDTO;
import com.tortevex.mm.me.model.repository.MeRepository;
import com.tortevex.mm.utils.WeChatShareUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class UserIncomeListFragment extends BaseSupportFragment<FragmentUserIncomeListBinding> {
    MeRepository meRepository;
    /**
     * Each initList call replaces this with a new adapter over datas. Load-more uses it to count
     * the rows already shown and to announce inserted rows.
     */
    BaseQuickAdapter adapter;
    /**
     * Pages are 1-based. A refresh resets to 1, and load-more increments after each successful request.
     */
    private int page = 1;
    private int pagesize = 10;
    /**
     * Backing list shared with the adapter. initList clears and refills it on a refresh, and
     * loadRegisterData appends to it.
     */
    List<IncomeLogDTO> datas = new ArrayList<>();


    @Override
    protected FragmentUserIncomeListBinding getViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return FragmentUserIncomeListBinding.inflate(inflater, parent, true);
    }


    @Override
    protected void initViews() {
        // Auto load-more is off, so the next page is requested only when the user pulls up at the
        // bottom of the list.
        binding.nsvShareFission.setEnableAutoLoadMore(false);
        binding.nsvShareFission.setDisableContentWhenLoading(true);// 是否在加载的时候禁止列表的操作
        binding.nsvShareFission.setDisableContentWhenRefresh(true);// 是否在刷新的时候禁止列表的操作
        binding.nsvShareFission.setEnableLoadMoreWhenContentNotFull(false);// 是否在列表不满一页时候开启上拉加载功能
        binding.nsvShareFission.setEnableRefresh(true);// 是否启用下拉刷新功能
        binding.nsvShareFission.setEnableLoadMore(true);// 是否启用上拉加载功能

        meRepository = new MeRepository(getActivity());
        getRegisterList();
        // When the list is empty it is hidden and this empty-state view takes its place, so
        // tapping it is how the first page is retried.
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
                // loadRegisterData requests the next page number and advances page once it succeeds.
                loadRegisterData();
            }
        });

        binding.flWithdrawal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading dialog stays up until the receiver's withdrawal request finishes,
                // because only that request's onFinish calls cancelLoading.
                loading("请稍后，正在提现...");
                WeChatShareUtils.getInstance(getActivity()).auth2();
            }
        });
        //注册广播接收者
        IntentFilter intentFilter = new IntentFilter("com.example.helloandroid.Broadcast");
        // RECEIVER_NOT_EXPORTED keeps out broadcasts from other apps. This registration is paired
        // with unregisterReceiver in onDestroy.
        getActivity().registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void initData() {
        // Totals are fetched once here, and refreshing the list does not reload them.
        loadIncomeInfoData();
    }

    private void loadRegisterData() {

        // Requests page + 1 without changing page. page advances only on code 10000, so after a
        // failed or rejected request the next pull asks for the same number again.
        meRepository.queryZxUserIncomeLog(page + 1).subscribe(new KKMSubscriber<BaseResponse<List<IncomeLogDTO>>>() {
            @Override
            public void onSuccess(BaseResponse<List<IncomeLogDTO>> response) {
                if (response.code == 10000) {
                    page++;
                    // The count is taken before appending so the insertion starts at the old end.
                    // With 10 rows and 10 new items, positions 10 to 19 are announced.
                    int itemCount = adapter.getData().size();


                    datas.addAll(response.result);
                    adapter.notifyItemRangeInserted(itemCount, response.result.size());
                    // An empty page means no more data, so load-more stays off until
                    // getRegisterList turns it back on.
                    if (response.result.size() == 0) {
                        binding.nsvShareFission.setEnableLoadMore(false);
                    }
                }


            }


            @Override
            protected void onFinish() {
                // Both indicators are finished whatever the outcome, so neither is left spinning.
                binding.nsvShareFission.finishRefresh();
                binding.nsvShareFission.finishLoadMore();
            }
        });


    }


    public void getRegisterList() {

        // Resetting page and re-enabling load-more undoes the end-of-data state that
        // loadRegisterData may have set.
        page = 1;
        binding.nsvShareFission.setEnableLoadMore(true);


        meRepository.queryZxUserIncomeLog(page).subscribe(new KKMSubscriber<BaseResponse<List<IncomeLogDTO>>>() {
            @Override
            public void onSuccess(BaseResponse<List<IncomeLogDTO>> response) {
                if (response.code == 10000) {
                    initList(response.result);
                } else {

                    // Any code other than 10000 is treated as an empty result, which brings up the
                    // empty-state view.
                    List<IncomeLogDTO> list = new ArrayList<>();
                    initList(list);
                }

            }


            @Override
            protected void onFinish() {
                binding.nsvShareFission.finishRefresh();

            }
        });


    }

    /**
     * Switches between the empty-state view and the list. It then builds a new layout manager and
     * a fresh adapter over datas, so old rows are thrown away rather than merged. A null list is
     * handled like an empty one.
     */
    private void initList(List<IncomeLogDTO> data) {


        if (data == null || data.size() == 0) {
            binding.flNoShare.setVisibility(View.VISIBLE);
            binding.nsvShareFission.setVisibility(View.GONE);
        } else {
            binding.flNoShare.setVisibility(View.GONE);
            binding.nsvShareFission.setVisibility(View.VISIBLE);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvShareFission.setLayoutManager(layoutManager);

        datas.clear();
        if (data != null) {
            datas.addAll(data);
        }
        adapter = new UserIncomeLogListAdapter(getActivity(), R.layout.item_user_income_log_list, datas);

        binding.rvShareFission.setAdapter(adapter);

    }


    private void loadIncomeInfoData() {
        meRepository.queryZxUserIncomeInfo().subscribe(new KKMSubscriber<BaseResponse<IncomeInfoDTO>>() {
            @Override
            public void onSuccess(BaseResponse<IncomeInfoDTO> response) {
                if (response.code == 10000 && response.result != null) {

                    IncomeInfoDTO dto = response.result;
                    // Amounts are divided by 100 with integer division, so fractions are dropped.
                    // A total of 12345 with 2000 withdrawn shows 123, 20 and 103.
                    int canWithdrawal = dto.totalIncome - dto.withdrawalIncome;
                    binding.tvTotalIncome.setText("推广总收入：" + dto.totalIncome / 100 + "元");
                    binding.tvOverWithdrawal.setText("推广已提取：" + dto.withdrawalIncome / 100 + "元");
                    binding.tvCanWithdrawal.setText("推广可提取：" + canWithdrawal / 100 + "元");
                    // The withdraw button is shown for any non-zero remainder. On a failed code or
                    // a null result all three lines read zero and the button is hidden.
                    if (canWithdrawal == 0) {
                        binding.tvWithdrawal.setVisibility(View.GONE);
                    } else {
                        binding.tvWithdrawal.setVisibility(View.VISIBLE);
                    }
                } else {

                    binding.tvTotalIncome.setText("推广总收入：0元");
                    binding.tvOverWithdrawal.setText("推广已提取：0元");
                    binding.tvCanWithdrawal.setText("推广可提取：0元");
                    binding.tvWithdrawal.setVisibility(View.GONE);
                }

            }


            @Override
            protected void onFinish() {

            }
        });
    }


    @Override
    protected void getVPLazyData() {
        super.getVPLazyData();

    }

    @Override
    public void onDestroy() {
        // The receiver is unregistered from the same activity it was registered on, before
        // super.onDestroy runs.
        getActivity().unregisterReceiver(receiver);
        super.onDestroy();
    }

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is checked again before the CODE extra is read. That extra is passed
            // unchanged to the withdrawal request.
            if (intent != null && intent.getAction().equals("com.example.helloandroid.Broadcast")) {
                String code = intent.getStringExtra("CODE");

                MeRepository repository = new MeRepository(getActivity());

                repository.withdrawal(code).subscribe(new KKMSubscriber<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (response.code == 10000) {
                            ToastUtils.showToast("资金已经成功提现到您的微信零钱，请注意查收！");
                            ;
                        } else {
                            // On any other code the server's message is shown as the toast.
                            ToastUtils.showToast(response.message);
                        }

                    }

                    @Override
                    protected void onFinish() {
                        UserIncomeListFragment.this.cancelLoading();
                    }
                });
            }
        }
    };
}
