/*
 * Runs the home screen: a doctor list with fixed header rows, four filter dialogs, pull-to-refresh
 * with paging, and a floating call button that can be dragged. initData zips three repository
 * queries into a HomeListBean, then rebuilds datas as three header rows followed by doctors. The
 * filter dialogs change the filter fields and set page back to 1, then call loadDoctorData, which
 * either replaces the list or appends a page. refreshData clears every filter and calls initData
 * again. datas is the adapter's own list, so each change to it is followed by a notify call.
 * initData uses the adapter and homeRepository that initViews creates, so initViews must run
 * first.
 */
package com.tortevex.mm.home.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quanevio.baseproject.base.BaseSupportFragment;
import com.quanevio.baseproject.livedatas.LiveDataBus;
import com.quanevio.baseproject.utils.DensityUtil;
import com.quanevio.baseproject.utils.StringUtils;
import com.quanevio.baseproject.view.view.flowtags.FlowTagLayout;
import com.quanevio.baseproject.view.view.flowtags.OnTagClickListener;
import com.tortevex.mm.R;
import com.tortevex.mm.activity.MainActivity;
import com.tortevex.mm.config.AppConfig;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.databinding.FragmentHomeBinding;
import com.tortevex.mm.home.adapter.HomePageAdapter;
import com.tortevex.mm.home.dialog.BottomCityDialog;
import com.tortevex.mm.home.dialog.BottomCommonDialog;
import com.tortevex.mm.home.model.bean.CityListBean;
import com.tortevex.mm.home.model.bean.DeptListBean;
import com.tortevex.mm.home.model.bean.DoctorListBean;
import com.tortevex.mm.home.model.bean.HomeListBean;
import com.tortevex.mm.home.model.bean.PluginVideoBean;
import com.tortevex.mm.home.model.repository.HomeRepository;
import com.tortevex.mm.home.ui.activity.DoctorDetailActivity;
import com.tortevex.mm.home.ui.activity.FindSpecialistActivity;
import com.tortevex.mm.home.ui.activity.SearchActivity;
import com.tortevex.mm.utils.CommUtil;
import com.tortevex.mm.utils.KKMLogUtils;
import com.tortevex.mm.utils.LoginUtils;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.utils.Log;
import com.uber.autodispose.ObservableSubscribeProxy;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function3;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseSupportFragment<FragmentHomeBinding> {
    /**
     * Built over datas itself, not a copy, so every add or clear on datas is what the adapter
     * shows once notified.
     */
    HomePageAdapter adapter;
    /**
     * Read only in initViews, so a value set through setType takes effect only if set before the
     * views are built; 2 hides the top search and puts the adapter in home mode.
     */
    private int type = 1;
    /**
     * Once loaded, the first three entries are header rows of type 1, 2 and 5 and doctor rows
     * follow; the click handler treats item type 0 as a doctor row.
     */
    List<DoctorListBean> datas = new ArrayList<>();
    /**
     * Starts at 1; onLoadMore raises it before the request, and loadDoctorData lowers it again if
     * that page did not load.
     */
    int page = 1;
    HomeRepository homeRepository;
    /**
     * Built once in initData and reused on every refresh to merge the three zipped responses into
     * one HomeListBean.
     */
    Function3 function3;
    /**
     * The zip subscription from initData; it is disposed before each new request so only the
     * latest result fills the list.
     */
    Disposable disposable;
    /**
     * Fetched once; when the department dialog is first opened an extra entry is put at index 0,
     * so dialog tag positions index this list directly.
     */
    ArrayList<DeptListBean> deptData;
    /**
     * Same pattern as deptData: a nationwide entry is put at index 0 when the city dialog is first
     * built.
     */
    ArrayList<CityListBean> cityData;
    /**
     * The four dialogs are created on first tap and then reused, keeping their lists and inserted
     * entries.
     */
    BottomCommonDialog dialogDept;
    BottomCommonDialog dialogSelect;
    BottomCommonDialog dialogTime;
    BottomCityDialog dialogCity;
    /**
     * Selected department id; 101 is the id given to the inserted first entry, and loadDoctorData
     * sends an empty department for it.
     */
    int hosdeptIdDept;
    /**
     * Selected consultation-mode id; loadDoctorData maps 12 and 13 to query values and sends empty
     * for anything else, including 0 after a refresh.
     */
    int hosdeptIdSelect;
    /**
     * Selected time id; 102 is the default set when the time dialog is first built.
     */
    int hosdeptIdTime;
    String hosdeptId = "";
    /**
     * Empty means no time filter, which makes loadDoctorData use the paged query.
     */
    String timeHosdeptId = "";
     /**
      * Empty code and id 0 match the nationwide entry, so they mean no city filter.
      */
     String cityCode = "";
     int cityId = 0;
    /**
     * Filled in initData in pixels and used by the drag handler to keep the button on screen.
     */
    int screenHeight; // 屏幕高度
    int screenWidth; // 屏幕宽度
    /**
     * Offset between the button's position and the raw touch point at ACTION_DOWN, so raw
     * coordinates plus this offset give the button's new position.
     */
    float dX;
    float dY;
    /**
     * Latest zip result; the header click reads its deptList to open the specialist list.
     */
    HomeListBean homeData;

    /**
     * Raw coordinates of the last accepted touch point, the base for each move delta.
     */
    private double lastx;
    private double lastY;

    /**
     * isDraged notes that the finger has moved during this touch, and isDrag is what onTouch
     * returns; both are cleared on ACTION_DOWN.
     */
    private boolean isDraged = false;
    private boolean isDrag = false;
    /**
     * Track which background and size the button has, so they change only when the button crosses
     * into a new zone.
     */
    private boolean isMiddle = false;
    private boolean isLeft = false;
    private boolean isRight = false;

    @Override
    protected FragmentHomeBinding getViewBinding(LayoutInflater inflater, ViewGroup cin) {
        // Inflated with attachToRoot true, so the layout is added to cin directly.
        return FragmentHomeBinding.inflate(inflater, cin, true);
    }

    @Override
    protected void initViews() {
        // Load-more happens only on a deliberate pull, and content is locked while loading or
        // refreshing, so taps cannot land on rows that are being replaced.
        binding.refresh.setEnableAutoLoadMore(false);
        binding.refresh.setDisableContentWhenLoading(true);
        binding.refresh.setDisableContentWhenRefresh(true);
        binding.refresh.setEnableLoadMoreWhenContentNotFull(false);
        binding.allSearch.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), SearchActivity.class);
            startActivity(intent);
            // The event is logged after the search screen is started.
            CommUtil.maidian(getActivity(), "search_open", "", "", "");
        });
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rv.setLayoutManager(llm);
        adapter = new HomePageAdapter(this.datas);
        binding.rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter1, @NonNull View view, int position) {
                // A null row is ignored rather than opened.
                if (datas.get(position) == null) return;
                int itemType = datas.get(position).getItemType();
                // Item type 0 is a doctor row; the header rows built in initData and
                // loadDoctorData have other types.
                if (itemType == 0) {
                    DoctorListBean data = datas.get(position);
                    // The detail page opens only when checkLogin returns true for this doctor's
                    // uid, while the click event below is logged either way.
                    if (LoginUtils.checkLogin(getActivity(), data.doctorUid)) {
                        // The observer is keyed by doctorUid and bound to this fragment's
                        // lifecycle. Follow or fan changes on the detail page are written back
                        // into this row. Each tap replaces this fragment's observer for this doctor.
                        LiveDataBus.get().with("fun_num_add" + data.doctorUid, DoctorListBean.class).removeObservers(HomeFragment.this);
                        LiveDataBus.get().with("fun_num_add" + data.doctorUid, DoctorListBean.class).observe(HomeFragment.this, new Observer<DoctorListBean>() {
                            @Override
                            public void onChanged(DoctorListBean integer) {
                                data.fansNum = integer.fansNum;
                                data.focus = integer.focus;
                                // The row is looked up again because a refresh may have moved or
                                // removed it; if it is gone, indexOf gives -1 and nothing is
                                // redrawn.
                                int pos = datas.indexOf(data);
                                if (pos >= 0) adapter.notifyItemChanged(pos);
                            }
                        });
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("data", data);
                        DoctorDetailActivity.skipAnotherActivity(getActivity(), DoctorDetailActivity.class, bundle, false);
                    }
                    CommUtil.maidian(getContext(), "kmy_doctor_click", "", data.doctorUid.toString(), "{doctor_data:'" + data.toString() + "',user_data:[{'" + AppConfig.getInstance().userInfo + "'}]}");

                } else {
                    // Among rows built here, only the second header has type 2; it is matched by
                    // the fixed title it was given.
                    if (datas.get(position).getItemType() == 2) {
                        if (datas.get(position).title.equals("看名医")) {
                            Intent intent = new Intent(getActivity(), FindSpecialistActivity.class);
                            // putParcelableArrayListExtra takes an ArrayList, hence the cast of
                            // the department list from the last zip result.
                            intent.putParcelableArrayListExtra("deptData", (ArrayList<DeptListBean>) homeData.deptList);
                            startActivity(intent);
                            // Joins the uids of at most the first ten doctor rows and skips header
                            // rows; doctors 7, 9 and 12 give "7,9,12".
                            String uids = "";
                            int i = 0;
                            for (DoctorListBean data : datas) {
                                if (data.getItemType() != 0) continue;
                                if (i == 0) {
                                    uids = data.doctorUid.toString();
                                } else {
                                    uids += "," + data.doctorUid.toString();

                                }
                                i++;

                                if (i >= 10) break;
                            }
                            CommUtil.maidian(getContext(), "kmy_all_doctor", "", "", "{user_data:[{'" + AppConfig.getInstance().userInfo + "'}],top_doctor_list:[" + uids + "]}");
                        } else {
                            // A type-2 row with any other title switches the main pager to page
                            // index 1 instead.
                            MainActivity activity = (MainActivity) getActivity();
                            if (activity != null) activity.getBinding().vpMain.setCurrentItem(1);
                        }
                    }
                }
            }
        });
        // Type 2 shows only the sub search bar and home mode; any other type hides the sub search
        // bar and keeps the top one.
        if (type == 2) {
            binding.allSearch.setVisibility(View.GONE);
            adapter.setIsHome(true);
        } else {
            binding.llSubAllSearch.setVisibility(View.GONE);
        }
        // initData and both one-time fetches depend on this repository.
        homeRepository = new HomeRepository(getActivity());
        binding.refresh.setEnableRefresh(true);
        binding.refresh.setEnableLoadMore(true);
        // The refresh header is built only while the activity is alive and not finishing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            ClassicsHeader header = new ClassicsHeader(getActivity());
            header.setEnableLastTime(false);
            header.setBackgroundColor(Color.parseColor("#FAFBFF"));
            binding.refresh.setRefreshHeader(header);
        }
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // refreshData resets every filter before reloading, so a pull always returns to
                // the unfiltered list.
                refreshData();
            }
        });
        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised first so loadDoctorData asks for the next page; on a failed
                // load it is lowered again.
                page++;
                loadDoctorData();
            }
        });

        binding.ivHomeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The assistant call goes through a login check, then a CALL_PHONE permission
                // check with request code 22; contackAssis runs only when that check returns true.
                if (LoginUtils.checkLogin(getActivity(), 0)) {
                    if (CommUtil.checkSelfPermission(android.Manifest.permission.CALL_PHONE, 22, getActivity())) {
                        CommUtil.contackAssis(getActivity());
                    }
                }
            }
        });

        // Returning isDrag decides who handles the event: a touch that never moved returns false
        // through ACTION_UP, so the click listener still fires, while any movement makes later
        // events return true and the click is suppressed.
        binding.ivHomeBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                double x1 = event.getRawX();
                double y1 = event.getRawY();
                Log.d(TAG, "onTouch: " + event.getAction());
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // v.getX() includes the current translation, so the offset follows the button
                    // wherever it was last dropped.
                    dX = v.getX() - event.getRawX();
                    dY = v.getY() - event.getRawY();
                    lastx = x1;
                    lastY = y1;
                    isDrag = false;
                    isDraged = false;
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    // On release only the vertical change since the last accepted point is kept;
                    // the horizontal position snaps to an edge when the button ended in an edge
                    // zone.
                    double dy = y1 - lastY;
                    if (isRight) {
                        move2Right(dy);
                    }
                    if (isLeft) {

                        // Passing the layout left edge makes move2Left place the button flush with
                        // the parent's left side.
                        move2Left(v.getLeft(), dy);
                    }
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    // Candidate top-left position of the button if it followed the finger.
                    float x = event.getRawX() + dX;
                    float y = event.getRawY() + dY;
                    // Deltas are measured from the last accepted point, not from ACTION_DOWN, so
                    // each move adds only the new distance.
                    double dx = x1 - lastx;
                    double dy = y1 - lastY;
                    // Once movement is seen, isDrag stays true for the rest of this touch, even if
                    // later moves have zero delta.
                    if (isDraged) {
                        isDrag = true;
                    } else {
                        if (dx == 0 && dy == 0) {
                            isDraged = false;
                        } else {
                            isDraged = true;
                            isDrag = true;
                        }
                    }
                    // Zones use a 50 px margin: with screenWidth 1080 and a 240 px wide button, x
                    // between 50 and 790 is middle, above 790 is right, and below 50 is left.
                    if (x > 50 && x < screenWidth - v.getWidth() - 50 && !isMiddle) {
                        // The middle background is wider, 99 dp against 80 dp at the edges, with
                        // even side padding.
                        binding.ivHomeBtn.setBackground(getResources().getDrawable(R.drawable.float_middle));
                        ViewGroup.LayoutParams layoutParams = binding.ivHomeBtn.getLayoutParams();
                        layoutParams.width = DensityUtil.dp2px(getContext(), 99);
                        layoutParams.height = DensityUtil.dp2px(getContext(), 76);
                        binding.ivHomeBtn.setLayoutParams(layoutParams);
                        binding.ivHomeBtn.setPadding(DensityUtil.dp2px(getContext(), 30), DensityUtil.dp2px(getContext(), 9), DensityUtil.dp2px(getContext(), 30), DensityUtil.dp2px(getContext(), 9));
                        isMiddle = true;
                        isRight = false;
                        isLeft = false;
                    }
                    // The right-edge style puts the larger padding on the left, away from the
                    // screen edge.
                    if (x > screenWidth - v.getWidth() - 50) {
                        if (!isRight) {
                            binding.ivHomeBtn.setBackground(getResources().getDrawable(R.drawable.float_right));
                            ViewGroup.LayoutParams layoutParams = binding.ivHomeBtn.getLayoutParams();
                            layoutParams.width = DensityUtil.dp2px(getContext(), 80);
                            layoutParams.height = DensityUtil.dp2px(getContext(), 76);
                            binding.ivHomeBtn.setLayoutParams(layoutParams);
                            binding.ivHomeBtn.setPadding(DensityUtil.dp2px(getContext(), 30), DensityUtil.dp2px(getContext(), 9), DensityUtil.dp2px(getContext(), 11), DensityUtil.dp2px(getContext(), 9));

                            isMiddle = false;
                            isRight = true;
                            isLeft = false;
                        }

                    }
                    // The left-edge style puts the larger padding on the right.
                    if (x < 50) {
                        if (!isLeft) {
                            binding.ivHomeBtn.setBackground(getResources().getDrawable(R.drawable.float_left));
                            ViewGroup.LayoutParams layoutParams = binding.ivHomeBtn.getLayoutParams();
                            layoutParams.width = DensityUtil.dp2px(getContext(), 80);
                            layoutParams.height = DensityUtil.dp2px(getContext(), 76);
                            binding.ivHomeBtn.setLayoutParams(layoutParams);
                            binding.ivHomeBtn.setPadding(DensityUtil.dp2px(getContext(), 11), DensityUtil.dp2px(getContext(), 9), DensityUtil.dp2px(getContext(), 30), DensityUtil.dp2px(getContext(), 9));
                            isMiddle = false;
                            isRight = false;
                            isLeft = true;
                        }

                    }
                    // The button moves only while the candidate position is fully on screen;
                    // otherwise lastx and lastY stay put, so the next accepted move adds up all
                    // the distance since the last accepted point.
                    if (x > 0 && x < screenWidth - v.getWidth() && y > 0 && y < screenHeight - v.getHeight()) {
                        Log.d(TAG, "onTouch: dx==" + dx + ",dy==" + dy);
                        moveMethod2(dx, dy);
                        lastx = x1;
                        lastY = y1;
                    }
                }
                return isDrag;
            }
        });
    }

    /**
     * Stores the department list only on a code-10000 response; any other result leaves deptData
     * null, so initData requests it again next time.
     */
    private void getDeptData() {
        homeRepository.queryDeptList2().subscribe(new KKMSubscriber<BaseResponse<List<DeptListBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<DeptListBean>> response) {
                if (response.code == 10000) {
                    deptData = (ArrayList<DeptListBean>) response.result;
                    return;
                }
            }

            @Override
            protected void onFinish() {

            }
        });
    }

    /**
     * Same as getDeptData for the city list, which the city dialog needs before it can open.
     */
    private void getCityData() {
        homeRepository.queryCityList().subscribe(new KKMSubscriber<BaseResponse<List<CityListBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<CityListBean>> response) {
                if (response.code == 10000) {
                    cityData = (ArrayList<CityListBean>) response.result;
                    return;
                }
            }

            @Override
            protected void onFinish() {

            }
        });
    }

    /**
     * Reloads or extends the doctor list using the current filters; callers set page to 1 for a
     * fresh list or raise it for the next page.
     */
    final void loadDoctorData() {
        ObservableSubscribeProxy<BaseResponse<List<DoctorListBean>>> proxy;
        // With no time filter the paged query is used; with one, the time query runs without a
        // page argument. Selecting the 101 department sends "" for department, and mode 13 sends
        // "1" here but 2 in the time query, where 12 sends 1.
        if (StringUtils.isEmpty(timeHosdeptId)) {
            proxy = homeRepository.appointDoctorListLoad(page, hosdeptIdDept == 101 ? "" : hosdeptId, hosdeptIdSelect == 13 ? "1" : "", cityCode);
        } else {
            proxy = homeRepository.queryHasArrangeWaterDoctors(hosdeptIdTime == 102 ? "" : timeHosdeptId, hosdeptIdDept == 101 ? "" : hosdeptId, hosdeptIdSelect == 13 ? 2 : hosdeptIdSelect == 12 ? 1 : "", cityCode);
        }

        proxy.subscribe(new KKMSubscriber<BaseResponse<List<DoctorListBean>>>() {
            // Set only on a code-10000 response; onFinish reads it to decide whether to undo the
            // page increase.
            boolean loaded;

            @Override
            public void onSuccess(BaseResponse<List<DoctorListBean>> response) {
                if (response.code == 10000) {
                    loaded = true;
                    if (page > 1) {
                        if (response.result.size() > 0) {
                            // adapter.getData() is datas itself, so its size is where the new rows
                            // start: 3 headers plus 20 doctors puts the next 20 at positions 23 to
                            // 42.
                            int pos = adapter.getData().size();
                            datas.addAll(response.result);
                            adapter.notifyItemRangeInserted(pos, response.result.size());
                        } else {
                            // An empty later page means the end of the list, so load-more is
                            // turned off.
                            binding.refresh.setEnableLoadMore(false);
                        }
                        binding.refresh.finishLoadMore();
                    } else {
                        //第一次查询
                        if (response.result.size() > 0) {
                            // The empty-state layout is hidden and the list shown only when the
                            // first page has doctors.
                            hideEmptyLayout();
                            if (binding.refresh.getVisibility() == View.GONE)
                                binding.refresh.setVisibility(View.VISIBLE);
                        }
                        datas.clear();
                        // The same three header rows as in initData are rebuilt here, because a
                        // filtered first page replaces the whole list.
                        DoctorListBean doctor1 = new DoctorListBean();
                        doctor1.type = 1;
                        DoctorListBean doctor2 = new DoctorListBean();
                        doctor2.type = 2;
                        doctor2.title = "看名医";
                        doctor2.info = "数千位认证名医视频问诊";
                        doctor2.infoRight = "全部医生";
                        DoctorListBean doctor3 = new DoctorListBean();
                        doctor3.type = 5;
                        doctor3.title = "";
                        doctor3.info = "";
                        doctor3.infoRight = "";
                        if (page == 1 && !datas.isEmpty())
                            datas.clear();
                        datas.add(doctor1);
                        datas.add(doctor2);
                        datas.add(doctor3);

                        // With no doctors only the headers remain, and the method returns before
                        // the load-more updates below, leaving their state as it was.
                        if (response.result.isEmpty()) {
                            adapter.notifyDataSetChanged();
                            return;
                        }
                        datas.addAll(response.result);
                        adapter.notifyDataSetChanged();
                        binding.rv.scrollToPosition(0);
                        // Time-filtered results come from a query without paging, so load-more is
                        // turned off after the first page, and turned on again otherwise.
                        binding.refresh.setEnableLoadMore(StringUtils.isEmpty(timeHosdeptId));

                    }
                    // Any successful response with no rows turns load-more off.
                    if (response.result.size() == 0)
                        binding.refresh.setEnableLoadMore(false);
                }
            }

            @Override
            protected void onFinish() {
                // A failed page is handed back: if page 3 fails, page returns to 2 so the next
                // pull asks for 3 again; page 1 is never lowered.
                if (!loaded && page > 1) page--;
                binding.refresh.finishLoadMore();
            }
        });
    }

    /**
     * 按距离移动
     *
     * @param dx
     * @param dy
     */
    private void moveMethod2(double dx, double dy) {
        binding.ivHomeBtn.setTranslationX((float) (binding.ivHomeBtn.getTranslationX() + dx));
        binding.ivHomeBtn.setTranslationY((float) (binding.ivHomeBtn.getTranslationY() + dy));

    }

    /**
     * A translationX of 0 returns the button to its laid-out horizontal position, while the
     * vertical change is still applied.
     */
    public void move2Right(double dy) { //to the right
        binding.ivHomeBtn.setTranslationX(0);
        binding.ivHomeBtn.setTranslationY((float) (binding.ivHomeBtn.getTranslationY() + dy));
    }

    /**
     * The caller passes the button's layout left as dx, so a translation of minus that value puts
     * its left edge at the parent's x of 0.
     */
    public void move2Left(double dx, double dy) {
        binding.ivHomeBtn.setTranslationX((float) (-dx));
        binding.ivHomeBtn.setTranslationY((float) (binding.ivHomeBtn.getTranslationY() + dy));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stops a refresh animation still running when the screen returns to the front.
        if (binding.refresh.isRefreshing()) {
            binding.refresh.finishRefresh();
        }
    }

    @Override
    protected void initData() {
        // Screen size in pixels, read before the touch handler can use it for its bounds.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenHeight = dm.heightPixels;
        screenWidth = dm.widthPixels;
        if (function3 == null) {
            function3 = new Function3<BaseResponse<List<DeptListBean>>, BaseResponse<List<DoctorListBean>>, BaseResponse<List<PluginVideoBean>>, HomeListBean>() {
                @Override
                public HomeListBean apply(BaseResponse<List<DeptListBean>> deptBeans, BaseResponse<List<DoctorListBean>> doctorBeans, BaseResponse<List<PluginVideoBean>> videoBeans) throws Exception {
                    // zip calls this only once all three queries have emitted, and keeps only each
                    // response's result.
                    return new HomeListBean(deptBeans.result, doctorBeans.result, videoBeans.result);
                }
            };
        }
        // Runs only on first load, when datas is empty; the last argument asks for the animation
        // only, so the refresh listener is not called and refreshData does not call initData
        // again.
        if (datas.isEmpty())
            binding.refresh.autoRefresh(10, 10, 1.0f, true);

        // Disposing the earlier request keeps an older result from adding rows after a newer one.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // The three queries run on the io scheduler and the result is handled on the main thread,
        // where the adapter and views are changed.
        disposable = Observable.zip(homeRepository.queryDeptList(), homeRepository.appointDoctorList(), homeRepository.queryIndexRecommendVideo(), function3)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HomeListBean>() {
                    @Override
                    public void accept(HomeListBean homeData) {
                        if (homeData != null) {
                            // The try block makes sure the refresh animation stops even if
                            // building the list throws.
                            try {
                                HomeFragment.this.homeData = homeData;
                                KKMLogUtils.logI("json: " + homeData.toString());
                                DoctorListBean doctor1 = new DoctorListBean();
                                doctor1.type = 1;
                                DoctorListBean doctor2 = new DoctorListBean();
                                doctor2.type = 2;
                                doctor2.title = "看名医";
                                doctor2.info = "数千位认证名医视频问诊";
                                doctor2.infoRight = "全部医生";
                                DoctorListBean doctor3 = new DoctorListBean();
                                doctor3.type = 5;
                                doctor3.title = "";
                                doctor3.info = "";
                                doctor3.infoRight = "";
                                // With page at 1, as refreshData leaves it, the old rows are
                                // dropped before the header rows and the new doctors are added.
                                if (page == 1 && !datas.isEmpty())
                                    datas.clear();
                                datas.add(doctor1);
                                datas.add(doctor2);
                                datas.add(doctor3);
                                KKMLogUtils.logI("data:" + datas.toString());
                                datas.addAll(homeData.doctorList);
                                // The whole result goes to the adapter, and datas gets only the
                                // doctor list.
                                adapter.setHomeData(homeData);
                                adapter.notifyDataSetChanged();
                                binding.refresh.finishRefresh();
                            } catch (Exception e) {
                                binding.refresh.finishRefresh();
                            }
                        }

                    }
                }, throwable -> {
                    // On error the list stays as it was and only the refresh animation is stopped.
                    KKMLogUtils.logI("home load error: " + throwable);
                    binding.refresh.finishRefresh();
                });
        // Each list is fetched only while it is still null, so a failed fetch is retried on the
        // next initData.
        if (deptData == null)
            getDeptData();
        if (cityData == null) {
            getCityData();
        }

        // On first open, the department dialog gets an extra entry with id 101 at index 0, and
        // that entry is marked selected; later opens reuse the dialog and the last selection.
        adapter.setAllKeptListener(v -> {
            if (dialogDept == null) {
                // Until the department list has loaded, tapping the header does nothing.
                if (deptData == null) return;
                DeptListBean deptBean = new DeptListBean();
                deptBean.hosdeptName = "推荐";
                deptBean.hosdeptId = 101;
                hosdeptIdDept = 101;
                deptData.add(0, deptBean);
                dialogDept = new BottomCommonDialog(getActivity(), deptData);
            }
            dialogDept.show();
            dialogDept.setSelect(hosdeptIdDept);
            // The tag listener is set again on each open and replaces the previous one.
            dialogDept.getTagLayout().setOnTagClickListener(new OnTagClickListener() {
                @Override
                public void onItemClick(final FlowTagLayout parent, View view, int position) {
                    if (deptData == null) return;
                    // Positions index deptData directly because the dialog was built from this
                    // same list, inserted entry included.
                    DeptListBean deptBean = deptData.get(position);
                    // Setting page to 1 makes loadDoctorData replace the list instead of appending
                    // to it.
                    page = 1;
                    hosdeptIdDept = deptBean.hosdeptId;
                    // Choosing the 101 entry stores "101" here, but loadDoctorData sends an empty
                    // department for it.
                    hosdeptId = String.valueOf(deptBean.hosdeptId);
                    loadDoctorData();
                    adapter.getTvDept().setTextColor(Color.parseColor("#2b2b2b"));
                    adapter.getTvDept().setTypeface(Typeface.DEFAULT_BOLD);
                    adapter.getTvDept().setText(deptBean.hosdeptName);
                    dialogDept.dismiss();
                }
            });
        });
        // The mode dialog is built with option set 3 and starts with 11 selected; each option's
        // hosdeptId becomes the mode code that loadDoctorData maps.
        adapter.setAllSelectListener(v -> {
            if (dialogSelect == null) {
                hosdeptIdSelect = 11;
                dialogSelect = new BottomCommonDialog(getActivity(), 3);
            }
            dialogSelect.show();
            dialogSelect.setSelect(hosdeptIdSelect);
            dialogSelect.getTagLayout().setOnTagClickListener(new OnTagClickListener() {
                @Override
                public void onItemClick(final FlowTagLayout parent, View view, int position) {
                    // Options come from the dialog's own adapter, so a null entry is skipped.
                    DeptListBean deptBean = (DeptListBean) dialogSelect.getAdapter().getmDataList().get(position);
                    if (deptBean == null) return;
                    page = 1;
                    hosdeptIdSelect = deptBean.hosdeptId;
                    loadDoctorData();

                    adapter.getTvSelect().setTextColor(Color.parseColor("#2b2b2b"));
                    adapter.getTvSelect().setTypeface(Typeface.DEFAULT_BOLD);
                    adapter.getTvSelect().setText(deptBean.hosdeptName);
                    dialogSelect.dismiss();
                }
            });
        });
        // The time dialog is built with option set 4 and starts with 102 selected; the picked
        // option's insertTime becomes the time filter.
        adapter.setAllTimeListener(v -> {
            if (dialogTime == null) {
                hosdeptIdTime = 102;
                dialogTime = new BottomCommonDialog(getActivity(), 4);
            }
            dialogTime.show();
            dialogTime.setSelect(hosdeptIdTime);
            dialogTime.getTagLayout().setOnTagClickListener(new OnTagClickListener() {
                @Override
                public void onItemClick(final FlowTagLayout parent, View view, int position) {
                    DeptListBean deptBean = (DeptListBean) dialogTime.getAdapter().getmDataList().get(position);
                    if (deptBean == null) return;
                    page = 1;
                    hosdeptIdTime = deptBean.hosdeptId;
                    // A non-empty insertTime switches loadDoctorData to the time query; an empty
                    // one keeps the paged query.
                    timeHosdeptId = deptBean.insertTime;
                    loadDoctorData();

                    adapter.getTvTime().setTextColor(Color.parseColor("#2b2b2b"));
                    adapter.getTvTime().setTypeface(Typeface.DEFAULT_BOLD);
                    // The time label shows the option's intro text, not its name.
                    adapter.getTvTime().setText(deptBean.intro);
                    dialogTime.dismiss();
                }
            });
        });
        // On first open, the city dialog gets a nationwide entry with an empty code and id 0, the
        // same values refreshData sets, so picking it removes the city filter.
        adapter.setAllCityListener(v -> {
            if (dialogCity == null) {
                if (cityData == null) return;
                CityListBean deptBean = new CityListBean();
                deptBean.cityName = "全国";
                deptBean.cityCode = "";
                deptBean.id = 0;
                cityCode = "";
                cityId = 0;
                cityData.add(0, deptBean);
                dialogCity = new BottomCityDialog(getActivity(), cityData);
            }
            dialogCity.show();
            // The selection is matched by city id, so after a refresh id 0 marks the nationwide
            // entry.
            dialogCity.setSelect(cityId);
            dialogCity.getTagLayout().setOnTagClickListener(new OnTagClickListener() {
                @Override
                public void onItemClick(final FlowTagLayout parent, View view, int position) {
                    if (cityData == null) return;
                    CityListBean deptBean = cityData.get(position);
                    page = 1;
                    cityId = deptBean.id;
                    cityCode = deptBean.cityCode;
                    loadDoctorData();

                    adapter.getTvCity().setTextColor(Color.parseColor("#2b2b2b"));
                    adapter.getTvCity().setTypeface(Typeface.DEFAULT_BOLD);
                    adapter.getTvCity().setText(deptBean.cityName);
                    dialogCity.dismiss();
                }
            });
        });
    }

    /**
     * Puts page and every filter back to its default, restores the four header labels, turns
     * load-more back on, then reloads everything through initData.
     */
    private void refreshData() {
        page = 1;
        hosdeptIdDept = 0;
        hosdeptIdSelect = 0;
        hosdeptIdTime = 0;
        cityCode = "";
        hosdeptId = "";
        timeHosdeptId = "";
        cityId = 0;
        // The labels are reset only once the adapter has their views; before the header is bound
        // the getters return null.
        if (adapter.getTvDept() != null) {
            adapter.getTvDept().setText("科室");
        }
        if (adapter.getTvSelect() != null) {
            adapter.getTvSelect().setText("看诊方式");
        }
        if (adapter.getTvTime() != null) {
            adapter.getTvTime().setText("出诊时间");
        }
        if (adapter.getTvCity() != null) {
            adapter.getTvCity().setText("地区");
        }
        binding.refresh.setEnableLoadMore(true);
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Returns this so the type can be set when the fragment is created; it only works before
     * initViews runs.
     */
    public HomeFragment setType(int type) {
        this.type = type;
        return this;
    }
}
