/*
 * Shows a paged list of doctors that can be narrowed by four filters (department, consultation
 * type, time and city), each picked from a bottom dialog. initViews reads an optional department
 * list and preselected position from the intent, fetches any department or city list it lacks, and
 * wires the list adapter and the four filter buttons. Each filter choice stores its value in
 * shared fields, resets page to 1 and calls getData. getData picks one of two repository queries
 * from those fields, then replaces or extends datas depending on page. initData loads the first
 * page and turns each load-more gesture into page++ followed by getData.
 */
package com.tortevex.mm.home.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quanevio.baseproject.livedatas.LiveDataBus;
import com.quanevio.baseproject.utils.StringUtils;
import com.quanevio.baseproject.view.view.flowtags.FlowTagLayout;
import com.quanevio.baseproject.view.view.flowtags.OnTagClickListener;
import com.tortevex.mm.R;
import com.tortevex.mm.activity.BaseTitleActivity;
import com.tortevex.mm.config.AppConfig;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.databinding.ActivityFindSpecialistBinding;
import com.tortevex.mm.home.adapter.HomePageAdapter;
import com.tortevex.mm.home.dialog.BottomCityDialog;
import com.tortevex.mm.home.dialog.BottomCommonDialog;
import com.tortevex.mm.home.model.bean.CityListBean;
import com.tortevex.mm.home.model.bean.DeptListBean;
import com.tortevex.mm.home.model.bean.DoctorListBean;
import com.tortevex.mm.home.model.repository.HomeRepository;
import com.tortevex.mm.utils.CommUtil;
import com.tortevex.mm.utils.LoginUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.uber.autodispose.ObservableSubscribeProxy;

import java.util.ArrayList;
import java.util.List;

/**
 * description：找专家
 */
public class FindSpecialistActivity extends BaseTitleActivity<ActivityFindSpecialistBinding> {
    /**
     * One-based page number sent only to the list query. It is reset to 1 on every filter change,
     * raised by load-more, and lowered again in onFinish when a later page fails.
     */
    int page = 1;
    /**
     * 选中的科室ID
     */
    String hosdeptId="";

    /**
     * 选中的往后时间
     */
    String timeHosdeptId="";

    /**
     * 选中的城市Id
     */
    int cityId;
    /**
     * Empty until a city is picked; the inserted "全国" entry also has an empty code, so choosing it
     * sends an empty string to both queries.
     */
    String cityCode="";

    /**
     * 科室选中的tab ID
     */
    int hosdeptIdDept;
    /**
     * 已选择的图文，电话。视频
     */
    int hosdeptIdSelect;

    /**
     * 往后时间tab 选择的ID
     */
    int hosdeptIdTime;

    /**
     * Built over datas; every edit of datas below is followed by a matching notify call on this
     * adapter.
     */
    HomePageAdapter adapter;
    /**
     * getData dereferences this, so it must exist before any getData call.
     */
    HomeRepository homeRepository;
    /**
     * 科室
     */
    ArrayList<DeptListBean> deptData;

    /**
     * 城市
     */
    ArrayList<CityListBean>   cityData;
    /**
     * 科室弹窗
     */
    BottomCommonDialog dialogDept;
    /**
     * 图文电话视频
     */
    BottomCommonDialog dialogSelect;
    /**
     * 往后时间
     */
    BottomCommonDialog dialogTime;
    /**
     * 城市
     */
    BottomCityDialog dialogCity;

    /**
     * The item click handler reads this list by position; it is cleared and refilled for page 1
     * and appended to for later pages.
     */
    List<DoctorListBean> datas = new ArrayList<>();

    @Override
    protected void initViews() {
        setModuleTitle("找专家");
        showTopRightImg(R.mipmap.icon_search_gray);
        getTopRightImg().setOnClickListener(v -> {
            startActivity(new Intent(this, SearchActivity.class));
        });
        // When the caller passed both a department list and a position, that department becomes
        // the active filter. For example pos=2 sets hosdeptId to the string of entry 2's id and
        // shows its name. hosdeptIdDept stays 0 here, so getData sends hosdeptId as is.
        deptData=getIntent().getParcelableArrayListExtra("deptData");
        int pos=getIntent().getIntExtra("pos",-1);
        if(deptData!=null&&pos>=0){
            hosdeptId=String.valueOf(deptData.get(pos).hosdeptId);
            binding.tvDept.setText(deptData.get(pos).hosdeptName);
        }
        // Created before the fetches just below, which use it.
        homeRepository = new HomeRepository(this);
        // Fetched only when the intent carried no list; the reply arrives later, and until it does
        // the department button returns without opening a dialog.
        if(deptData==null){
            getDeptData();
        }
        //设置城市
        if(cityData==null){
            getCityData();
        }
        LinearLayoutManager mManager = new LinearLayoutManager(this);
        mManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvFind.setLayoutManager(mManager);
        adapter = new HomePageAdapter(datas, 3);
        binding.rvFind.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Only rows of item type 0 open a detail page; the isEmpty check keeps get from
                // running on an empty list.
                if (!datas.isEmpty() && datas.get(position) != null && datas.get(position).getItemType() == 0) {
                    DoctorListBean data = datas.get(position);
                    // Navigation and the result observer are gated by this login check, but the
                    // tracking call after this block runs either way.
                    if (LoginUtils.checkLogin(FindSpecialistActivity.this, data.doctorUid)) {
                        // This replaces any earlier subscription to the per-doctor key and stays bound to
                        // this activity's lifecycle. It copies fansNum and focus back into the row
                        // that currently holds this doctor.
                        LiveDataBus.get().with("fun_num_add" + data.doctorUid, DoctorListBean.class).removeObservers(FindSpecialistActivity.this);
                        LiveDataBus.get().with("fun_num_add" + data.doctorUid, DoctorListBean.class).observe(FindSpecialistActivity.this, new Observer<DoctorListBean>() {
                            @Override
                            public void onChanged(DoctorListBean doctorListBean) {
                                data.fansNum = doctorListBean.fansNum;
                                data.focus = doctorListBean.focus;
                                // indexOf compares with equals; if a newer query has replaced the
                                // list and no row matches, index is -1 and nothing is refreshed.
                                int index = datas.indexOf(data);
                                if (index >= 0) {
                                    adapter.notifyItemChanged(index);
                                }
                            }

                        });
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("data", data);
                        DoctorDetailActivity.skipAnotherActivity(FindSpecialistActivity.this, DoctorDetailActivity.class, bundle, false);
                    }
                    // Sends a click event whose payload is assembled by string concatenation from
                    // the doctor and current user info.
                    CommUtil.maidian(FindSpecialistActivity.this,"all_doctor_click","",data.doctorUid.toString(),"{doctor_data:'"+data.toString()+"',user_data:[{'"+ AppConfig.getInstance().userInfo+"'}]}");
                }
            }
        });
        // The department dialog is built once, on first tap, and only after deptData exists. A
        // "推荐" entry with id 101 is put at index 0, so tag positions line up with deptData
        // indexes. hosdeptIdDept starts as 101 when no department is chosen, else as the chosen
        // id; for example, a preselected id 5 opens the dialog with 5 selected.
        binding.allKept.setOnClickListener(v -> {
            if(dialogDept==null){
                if(deptData==null){
                    return;
                }
                DeptListBean dept=new DeptListBean();
                dept.hosdeptName="推荐";
                dept.hosdeptId=101;
                hosdeptIdDept=StringUtils.isEmpty(hosdeptId)?101:Integer.parseInt(hosdeptId);
                deptData.add(0,dept);

                dialogDept=new BottomCommonDialog(this, deptData);
            }
            // The dialog is reused; the selection and tag listener are set again on every show.
            dialogDept.show();
            //弹窗默认选中"推荐"
            dialogDept.setSelect(hosdeptIdDept);
            //弹窗中科室tab选中
            dialogDept.getTagLayout().setOnTagClickListener(new OnTagClickListener() {
                @Override
                public void onItemClick(FlowTagLayout parent, View view, int position) {
                    if(deptData==null){
                        return;
                    }
                    // The tapped position indexes deptData directly, which relies on the dialog
                    // showing that same list in the same order.
                    DeptListBean bean= deptData.get(position);
                    page=1;
                    hosdeptIdDept= bean.hosdeptId;
                    // Picking "推荐" stores "101" here, but getData sends an empty department
                    // because hosdeptIdDept is 101.
                    hosdeptId = String.valueOf(bean.hosdeptId);
                    getData();
                    // A dark bold label marks a filter that has been set.
                    binding.tvDept.setTextColor(Color.parseColor("#2b2b2b"));
                    binding.tvDept.setTypeface(Typeface.DEFAULT_BOLD);
                    binding.tvDept.setText(bean.hosdeptName);
                    dialogDept.dismiss();
                }
            });
        });

        // Consultation-type dialog (mode 3), built once with 11 preselected. getData maps the id
        // per query: the list query sends "1" only for 13; the arranged query sends 2 for 13, 1
        // for 12 and "" otherwise. For example, picking 12 sends "" in list mode but 1 in arranged
        // mode.
        binding.allSelect.setOnClickListener(v -> {
            if(dialogSelect==null){
                hosdeptIdSelect  =11;
                dialogSelect=new BottomCommonDialog(this,3);
            }
            dialogSelect.show();
            //默认选中
            dialogSelect.setSelect(hosdeptIdSelect);
            //弹窗中图文、电话、视频tab选中的事件
            dialogSelect.getTagLayout().setOnTagClickListener(new OnTagClickListener() {
                @Override
                public void onItemClick(FlowTagLayout parent, View view, int position) {
                    // The choice is read from the dialog's own adapter list, since these options
                    // are not held in this activity.
                    DeptListBean bean= (DeptListBean) dialogSelect.getAdapter().getmDataList().get(position);
                    if(bean==null){
                        return;
                    }
                    page=1;
                    //赋值
                    hosdeptIdSelect= bean.hosdeptId;
                    getData();
                    binding.tvSelect.setTextColor(Color.parseColor("#2b2b2b"));
                    binding.tvSelect.setTypeface(Typeface.DEFAULT_BOLD);
                    binding.tvSelect.setText(bean.hosdeptName);
                    dialogSelect.dismiss();
                }
            });
        });

        // Time dialog (mode 4), built once with 102 preselected.
        binding.allTime.setOnClickListener(v -> {
            if(dialogTime==null){
                hosdeptIdTime  =102;
                dialogTime=new BottomCommonDialog(this,4);
            }
            dialogTime.show();
            dialogTime.setSelect(hosdeptIdTime);
            dialogTime.getTagLayout().setOnTagClickListener(new OnTagClickListener() {
                @Override
                public void onItemClick(FlowTagLayout parent, View view, int position) {
                    DeptListBean bean= (DeptListBean) dialogTime.getAdapter().getmDataList().get(position);
                    if(bean==null){
                        return;
                    }
                    page=1;
                    //赋值
                    hosdeptIdTime= bean.hosdeptId;
                    // A non-empty insertTime switches getData to the arranged-doctor query. If the
                    // chosen id is 102, that query gets an empty time argument.
                    timeHosdeptId=bean.insertTime;
                    getData();
                    binding.tvTime.setTextColor(Color.parseColor("#2b2b2b"));
                    binding.tvTime.setTypeface(Typeface.DEFAULT_BOLD);
                    // This label comes from intro, not hosdeptName as in the other dialogs.
                    binding.tvTime.setText(bean.intro);
                    dialogTime.dismiss();
                }
            });
        });
        // The city dialog is built once, after cityData has arrived. A "全国" entry with id 0 and
        // empty code goes to index 0, and cityId and cityCode are reset to match it.
        binding.allCity.setOnClickListener(v -> {
            if(dialogCity==null){
                if(cityData==null){
                    return;
                }
                //添加"全国"
                CityListBean c=new CityListBean();
                c.cityName="全国";
                c.cityCode="";
                c.id=0;
                cityCode="";
                //初始化选中的城市Id
                cityId=0;
                cityData.add(0,c);

                dialogCity=new BottomCityDialog(this,cityData);
            }
            dialogCity.show();
            //弹窗默认选中
            dialogCity.setSelect(cityId);
            //弹窗中城市tab选中
            dialogCity.getTagLayout().setOnTagClickListener(new OnTagClickListener() {
                @Override
                public void onItemClick(FlowTagLayout parent, View view, int position) {
                    if(cityData==null){
                        return;
                    }
                    // The position indexes cityData, which includes the inserted entry at 0.
                    CityListBean bean= cityData.get(position);
                    page=1;
                    //赋值
                    cityId= bean.id;
                    cityCode= bean.cityCode;

                    getData();
                    binding.tvCity.setTextColor(Color.parseColor("#2b2b2b"));
                    binding.tvCity.setTypeface(Typeface.DEFAULT_BOLD);
                    binding.tvCity.setText(bean.cityName);
                    dialogCity.dismiss();
                }
            });
        });
    }
    /*
     * 获取科室数据
     * */
    private void getDeptData() {
        // Only code 10000 stores the list; any other code or a failure leaves deptData null. The
        // cast expects the result to be an ArrayList.
        homeRepository.queryDeptList2()
                .subscribe(new KKMSubscriber<BaseResponse<List<DeptListBean>>>() {
                    @Override
                    protected void onFinish() {

                    }

                    @Override
                    public void onSuccess(BaseResponse<List<DeptListBean>> response) {
                        if (response.code == 10000) {
                            deptData=(ArrayList<DeptListBean>)response.result;
                        }
                    }
                });
    }
    /**
     * 城市
     */
    private void getCityData() {
        // Same pattern as the department fetch: only code 10000 fills cityData, otherwise the city
        // button stays inert.
        homeRepository.queryCityList().subscribe(new KKMSubscriber<BaseResponse<List<CityListBean>>>() {
            @Override
            protected void onFinish() {

            }

            @Override
            public void onSuccess(BaseResponse<List<CityListBean>> response) {
                if (response.code == 10000) {
                    cityData=(ArrayList<CityListBean>)response.result;
                }
            }
        });
    }
    @Override
    protected void initData() {
        // Pull-to-refresh is off; paging happens only through load-more, and the first page is
        // requested here.
        binding.refresh.setEnableRefresh(false);
        binding.refresh.setEnableLoadMore(true);
        getData();
        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request; onFinish lowers it again if the response
                // was not accepted.
                page++;
                getData();
            }
        });
    }

    final void getData() {
        // Without a time filter the paged list query is used; with one, the arranged-doctor query
        // is used, which takes no page argument.
        ObservableSubscribeProxy<BaseResponse<List<DoctorListBean>>> observable = null;
        if(StringUtils.isEmpty(timeHosdeptId)){
            observable= homeRepository.appointDoctorListLoad(page,hosdeptIdDept==101?"":hosdeptId,hosdeptIdSelect==13?"1":"",cityCode);
        }else {
            observable=homeRepository.queryHasArrangeWaterDoctors(hosdeptIdTime==102?"":timeHosdeptId,hosdeptIdDept==101?"":hosdeptId,hosdeptIdSelect==13?2:hosdeptIdSelect==12?1:"",cityCode);
        }
        observable
                .subscribe(new KKMSubscriber<BaseResponse<List<DoctorListBean>>>() {
                    // Per-request flag, set only by a code-10000 response and read in onFinish to
                    // decide the page rollback.
                    boolean loaded;

                    @Override
                    public void onSuccess(BaseResponse<List<DoctorListBean>> response) {
                        if (response.code == 10000) {
                            loaded = true;
                            // Later pages are appended from the current adapter size; an empty
                            // page turns load-more off, since no further pages are expected.
                            if (page > 1) {
                                int startPosition = adapter.getData().size();
                                if (response.result.size() > 0) {
                                    datas.addAll(response.result);
                                    adapter.notifyItemRangeInserted(startPosition, response.result.size());
                                } else {
                                    binding.refresh.setEnableLoadMore(false);
                                }
                                binding.refresh.finishLoadMore();
                            } else {
                                // Page 1 replaces the list. A non-empty result hides the empty
                                // layout and reshows the list; an empty result shows the empty
                                // layout and hides the list.
                                if (response.result.size() > 0) {
                                    hideEmptyLayout();
                                    if (binding.refresh.getVisibility() == View.GONE) {
                                        binding.refresh.setVisibility(View.VISIBLE);
                                    }
                                }
                                datas.clear();
                                if (response.result.isEmpty()) {
                                    showEmptyLayout("暂无信息～", R.mipmap.bg_no_content);
                                    if (binding.refresh.getVisibility() == View.VISIBLE) {
                                        binding.refresh.setVisibility(View.GONE);
                                    }
                                } else {
                                    datas.addAll(response.result);
                                    adapter.notifyDataSetChanged();
                                    binding.rvFind.scrollToPosition(0);
                                    // Load-more is enabled again only in list mode, undoing an
                                    // earlier disable, because the arranged query cannot page.
                                    binding.refresh.setEnableLoadMore(StringUtils.isEmpty(timeHosdeptId));
                                }
                            }
                        }
                    }

                    @Override
                    protected void onFinish() {
                        // For example, if the request for page 3 fails, page goes back to 2, so
                        // the next load-more asks for page 3 again.
                        if (!loaded && page > 1) {
                            page--;
                        }
                        // Runs after success or failure, so the load-more indicator is always
                        // stopped.
                        binding.refresh.finishLoadMore();
                    }
                });
        // Logs the current filter values on every getData call, including load-more. It is sent
        // when the request is made, before any reply.
        CommUtil.maidian(this,"all_doctor_condition","","","{user_data:[{'"+AppConfig.getInstance().userInfo+"'}],department:"+hosdeptId+",consultation_method:"+hosdeptIdSelect+",visiting_time:"+timeHosdeptId+"}");
    }

    @Override
    protected void registerListener() {

    }

    /**
     * Supplies the inflated layout binding that the binding field refers to throughout.
     */
    @Override
    protected ActivityFindSpecialistBinding getViewBinding() {
        return ActivityFindSpecialistBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // All four filter dialogs are dismissed here.
        if(dialogDept!=null&&dialogDept.isShowing()){
            dialogDept.dismiss();
        }
        if(dialogSelect!=null&&dialogSelect.isShowing()){
            dialogSelect.dismiss();
        }
        if(dialogTime!=null&&dialogTime.isShowing()){
            dialogTime.dismiss();
        }
        if(dialogCity!=null&&dialogCity.isShowing()){
            dialogCity.dismiss();
        }
    }

}
