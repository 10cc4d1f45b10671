/*
 * Shows a paged list of appointment orders whose source depends on the type set before the views
 * are built and on the signed-in user's role. initViews configures the refresh layout and wires
 * search, retry, pull-to-refresh and load-more, then calls getData, which picks one of three
 * repository queries. Every query asks for ten items at the current page index. Each reply goes
 * through initList, which shows the list or the empty placeholder and either builds the adapter or
 * replaces or appends its data. The page counter is shared by all paths: refresh and search reset
 * it to 0, load-more increments it, and a reply without data rolls the increment back. The static
 * isRefresh flag lets another screen request a reload when this one resumes.
 */
package com.tortevex.mm.me.ui.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quanevio.baseproject.base.BaseSupportFragment;
import com.quanevio.baseproject.utils.StringUtils;
import com.quanevio.baseproject.utils.android.DimensUtils;
import com.tortevex.mm.R;
import com.tortevex.mm.config.AppConfig;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.databinding.FragmentAppointListBinding;
import com.tortevex.mm.home.model.bean.PayMethodBean;
import com.tortevex.mm.home.model.repository.HomeRepository;
import com.tortevex.mm.me.adapter.AppointListAdapter;
import com.tortevex.mm.me.model.bean.AppointListDTO;
import com.tortevex.mm.me.model.repository.MeRepository;
import com.tortevex.mm.me.ui.activity.MeCommonActivity;
import com.tortevex.mm.msg.user.adapter.MsgAppointListAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约列表
 **/
public class AppointListFragment extends BaseSupportFragment<FragmentAppointListBinding> {
    /**
     * Must be set through setType before initViews runs, because initViews, getData and the
     * adapter choice all read it and compare it against the constants below.
     */
    int type;
    public void setType(int type){
        this.type = type;
    }

    /**
     * Resulting values are ALL=1, WAITPAY=2 and WAITVISIT=3, then RETURNEDORDER=5 and
     * WAITEVALUATE=7, because those two step by 2.
     */
    public static final int ALL = 1;
    public static final int WAITPAY = ALL + 1;
    public static final int WAITVISIT = WAITPAY + 1;

    public static final int RETURNEDORDER = WAITVISIT + 2;
    public static final int WAITEVALUATE = RETURNEDORDER + 2;

    /**
     * ALL_SERVICE and ALL_SERVICE_SEARCH both use the service-order query, and only the second
     * shows the inline search box.
     */
    public static final int ALL_SERVICE = 9;//全部服务订单
    public static final int ALL_SERVICE_SEARCH = 10;//全部服务订单-带搜索框

    MeRepository meRepository;
    HomeRepository homeRepository;
    /**
     * Holds either a MsgAppointListAdapter or an AppointListAdapter. It is null until initList
     * creates it from the first reply, and it is reused afterwards.
     */
    BaseQuickAdapter adapter;
    /**
     * True when the user's rule is ROLE_SERVICE or ROLE_DOCTOR_ASSISTANT, and only then is a user
     * key from the host activity used.
     */
    boolean isService = false;
    /**
     * Set by getData from the host's "userkey" extra. When it is non-empty, load-more uses the
     * per-user query and initList picks the message-style item layout.
     */
    String userId = null;
    /**
     * Zero-based page index sent with every query. For example, after two load-more calls it is 2,
     * and a refresh sets it back to 0.
     */
    int page = 0;
    /**
     * Static, so every instance shares it; EvaluateFragment sets it after a saved evaluation and
     * onResume consumes it.
     */
    public static boolean isRefresh = false;//返回页面时是否刷新
    /**
     * Sent with every service-order query, including load-more, so later pages follow the same
     * search; it stays empty until the search button is tapped.
     */
    String search = "";//搜索框内容

    @Override
    protected FragmentAppointListBinding getViewBinding(LayoutInflater inflater, ViewGroup parent) {
        FragmentAppointListBinding binding = FragmentAppointListBinding.inflate(inflater, parent, true);
        return binding;
    }

    /**
     * Nothing in the shown code adds to it. It is passed to initList when the register or service
     * query returns a code other than 10000, so the view falls to the empty or no-more-data state.
     */
    List<AppointListDTO> list = new ArrayList<>();

    @Override
    protected void initViews() {
        // Cleared here so a flag raised earlier does not cause a second load in onResume right
        // after the first one.
        isRefresh = false;
        binding.nsvAppoint.setEnableAutoLoadMore(false);
        binding.nsvAppoint.setDisableContentWhenLoading(true);
        binding.nsvAppoint.setDisableContentWhenRefresh(true);
        binding.nsvAppoint.setEnableLoadMoreWhenContentNotFull(false);
        binding.nsvAppoint.setEnableRefresh(true);
        binding.nsvAppoint.setEnableLoadMore(false);
        // Each step is null-checked, so a user without info or without a rule is treated as a
        // normal user.
        if (AppConfig.getInstance().userInfo != null
                && AppConfig.getInstance().userInfo.rule != null
                && (AppConfig.getInstance().userInfo.rule.equals("ROLE_SERVICE") || AppConfig.getInstance().userInfo.rule.equals("ROLE_DOCTOR_ASSISTANT"))) {
            isService = true;
        }
        homeRepository = new HomeRepository(getActivity());
        // The search-box variant resets page and no-more-data before querying, so each new search
        // starts from page 0 with load-more enabled again.
        if(type == ALL_SERVICE_SEARCH){
            binding.allSearch.setVisibility(View.VISIBLE);
            binding.allSearchText.rlSearchRoot.setVisibility(View.GONE);
            binding.inputSearch.setHint("搜索医生、患者姓名、手机号、身份证号、备注");
            binding.tvSearch.setOnClickListener((view)->{
                search = binding.inputSearch.getText().toString().trim();
                page = 0;
                binding.nsvAppoint.resetNoMoreData();
                getServiceRegisterList();
            });
        }else if(type == ALL_SERVICE){
            // The plain service variant shows a tappable search bar 36dp high with 16dp side
            // margins and a 10dp top margin. Tapping it opens MeCommonActivity with 12 instead of
            // filtering here.
            binding.allSearch.setVisibility(View.GONE);
            binding.allSearchText.rlSearchRoot.setVisibility(View.VISIBLE);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimensUtils.dp2px(getActivity(),36));
            params.setMargins(DimensUtils.dp2px(getActivity(), 16), DimensUtils.dp2px(getActivity(), 10), DimensUtils.dp2px(getActivity(), 16), 0);
            binding.allSearchText.tvSearch.setLayoutParams(params);
            binding.allSearchText.tvSearch.setOnClickListener((view)->{ //搜索
                MeCommonActivity.startActivityMineCommonActivity(getActivity(), 12, "订单搜索");
            });
        }
        // Payment methods are fetched asynchronously, and only for ALL and WAITPAY. The result is
        // stored only on code 10000, and initList hands it to AppointListAdapter if it has arrived
        // by then.
        if (type == ALL || type == WAITPAY) {
            homeRepository.queryPayMethods().subscribe(new KKMSubscriber<BaseResponse<List<PayMethodBean>>>() {
                              @Override
                              protected void onFinish() {

                              }

                              @Override
                              public void onSuccess(BaseResponse<List<PayMethodBean>> response) {
                                  if (response.code == 10000) {
                                      payMethodBeans = response.result;
                                  }
                              }
                          }
            );
        }
        // The first load starts here, before the listeners below are attached.
        getData();

        // Tapping the empty placeholder works as a retry by reloading page 0.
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
        // Load-more was switched off above during setup and is switched on only once its listener
        // is being registered.
        binding.nsvAppoint.setEnableLoadMore(true);
        binding.nsvAppoint.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter is advanced before the request, and the query's onFinish undoes this
                // if no data came back, so the next scroll retries the same page. The branches
                // mirror getData but reuse the stored userId instead of reading the intent again.
                page++;
                if(type == ALL_SERVICE || type == ALL_SERVICE_SEARCH){
                    getServiceRegisterList();
                }else {
                    if (isService) {
                        if (StringUtils.isEmpty(userId)) {
                            getRegisterList();
                        } else {
                            getRegisterListByUserId(userId);
                        }
                    } else {
                        getRegisterList();
                    }
                }
            }
        });
    }

    /**
     * Service-order types use the service list. A service-role user opened with a "data" bundle
     * gets that user's list by "userkey", which is also stored in userId. Every other case uses
     * the register list.
     */
    private void getData() {
        if(type == ALL_SERVICE || type == ALL_SERVICE_SEARCH){
            getServiceRegisterList();
        }else {
            if (isService) {
                Bundle bundle = activity.getIntent().getBundleExtra("data");
                if (bundle != null) {
                    String userKey = bundle.getString("userkey");//用户Key
                    userId = userKey;
                    getRegisterListByUserId(userKey);
                } else {
                    getRegisterList();
                }
            } else {
                getRegisterList();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is reset first, so one request yields exactly one reload.
        if(isRefresh){
            isRefresh = false;
            refreshData();//预约刷新
        }
    }

    /**
     * 刷新或加载
     **/
    private void refreshData() {
        // Resetting no-more-data enables load-more again after an earlier page came back empty.
        page = 0;
        binding.nsvAppoint.resetNoMoreData();
        getData();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void getVPLazyData() {
        super.getVPLazyData();

    }

    public void getRegisterList() {
        meRepository = new MeRepository(getActivity());
        // The first argument is RETURNEDORDER (5) only for WAITEVALUATE (7) and ALL (1) for every
        // other type. The type itself goes as the second argument, and ten items are requested per
        // page.
        meRepository.queryRegisterList(type == WAITEVALUATE ? RETURNEDORDER : ALL, type, page, 10).subscribe(new KKMSubscriber<BaseResponse<List<AppointListDTO>>>() {
            // True only when a reply with code 10000 arrived; onFinish reads it to decide whether
            // to roll back the page.
            boolean loaded;

            @Override
            protected void onFinish() {
                // Example: page is 2 after a load-more and the call yields no data, so page
                // returns to 1; at page 0 nothing is decremented. Both finish calls end whichever
                // spinner is showing.
                if (!loaded && page > 0) page--;
                binding.nsvAppoint.finishRefresh();
                binding.nsvAppoint.finishLoadMore();
            }

            @Override
            public void onSuccess(BaseResponse<List<AppointListDTO>> response) {
                if (response.code == 10000) {
                    loaded = true;
                    initList(response.result);
                } else {
                    initList(list);
                }
            }
        });
    }

    /**
     * 获取代理预约挂号信息
     *
     * @param key 用户Key
     **/
    public void getRegisterListByUserId(String key) {
        meRepository = new MeRepository(getActivity());
        // Loads the given user's list with the same paging, rollback and finish handling as
        // getRegisterList, but a non-10000 reply passes a fresh empty list.
        meRepository.queryRegWaterListByUserId(key, page, 10).subscribe(new KKMSubscriber<BaseResponse<List<AppointListDTO>>>() {
            boolean loaded;

            @Override
            protected void onFinish() {
                if (!loaded && page > 0) page--;
                binding.nsvAppoint.finishRefresh();
                binding.nsvAppoint.finishLoadMore();
            }

            @Override
            public void onSuccess(BaseResponse<List<AppointListDTO>> response) {
                if (response.code == 10000) {
                    loaded = true;
                    initList(response.result);
                } else {
                    List<AppointListDTO> list = new ArrayList<>();
                    initList(list);
                }
            }
        });
    }

    /**
     * 获取全部服务订单
     **/
    public void getServiceRegisterList() {
        meRepository = new MeRepository(getActivity());
        // The current search text filters every page, ten items at a time, with the same rollback
        // in onFinish.
        meRepository.queryServiceRegisterList(page, 10, search).subscribe(new KKMSubscriber<BaseResponse<List<AppointListDTO>>>() {
            boolean loaded;

            @Override
            protected void onFinish() {
                if (!loaded && page > 0) page--;
                binding.nsvAppoint.finishRefresh();
                binding.nsvAppoint.finishLoadMore();
            }

            @Override
            public void onSuccess(BaseResponse<List<AppointListDTO>> response) {
                if (response.code == 10000) {
                    loaded = true;
                    initList(response.result);
                } else {
                    initList(list);
                }
            }
        });
    }

    List<PayMethodBean> payMethodBeans;

    /**
     * The list argument shadows the field. A non-empty result shows the list. An empty or null
     * result shows the placeholder on page 0 and marks no more data on later pages; for example,
     * an empty page 3 stops load-more until refreshData.
     */
    private void initList(List<AppointListDTO> list) {
        if (list != null && list.size() != 0) {
            binding.flNoAppoint.setVisibility(View.GONE);
            binding.nsvAppoint.setVisibility(View.VISIBLE);
        } else {
            if(page == 0){
                binding.flNoAppoint.setVisibility(View.VISIBLE);
                binding.nsvAppoint.setVisibility(View.GONE);
            }
            if(page != 0){
                binding.nsvAppoint.finishLoadMoreWithNoMoreData();
            }
        }
        // The adapter is built once, from the first reply, and bound to the list passed in. Its
        // kind depends on type, role and userId at that moment.
        if (adapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.rvApponit.setLayoutManager(linearLayoutManager);
            if(type == ALL_SERVICE || type == ALL_SERVICE_SEARCH){
                adapter = new MsgAppointListAdapter(getActivity(), R.layout.item_layout_msg_appoint_listitem, list);
            }else {
                if (isService && !StringUtils.isEmpty(userId)) {
                    adapter = new MsgAppointListAdapter(getActivity(), R.layout.item_layout_msg_appoint_listitem, list);
                } else {
                    // payMethodBeans is passed as it stands now, and it is null if the pay-method
                    // query has not returned or gave another code.
                    adapter = new AppointListAdapter(getActivity(), R.layout.item_layout_appoint_listitem, list, payMethodBeans,homeRepository);
                }
            }
            binding.rvApponit.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {

                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Null entries are ignored. Otherwise the item, cast to Parcelable, is put
                    // under "bundleObj", and MeCommonActivity is opened with 5 and the
                    // registration-info title.
                    if (adapter.getData().get(position) == null) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("bundleObj", (Parcelable) adapter.getData().get(position));
                    MeCommonActivity.startActivityMineCommonActivity(getActivity(), 5, getString(R.string.appoint_guahao_info), 1, bundle);
                }
            });
        } else {
            // A later page is appended, and only the new range is announced; for example, 10
            // existing items plus a page of 4 inserts positions 10 to 13.
            if (page != 0) {
                int old = adapter.getData().size();
                if (list != null) {
                    adapter.getData().addAll(list);
                    adapter.notifyItemRangeInserted(old, list.size());
                }
            } else {
                // Page 0 replaces everything, so a refresh or a new search never mixes old rows
                // with new ones.
                adapter.getData().clear();
                if (list != null) {
                    adapter.getData().addAll(list);
                }
                adapter.notifyDataSetChanged();
            }
        }

    }
}
