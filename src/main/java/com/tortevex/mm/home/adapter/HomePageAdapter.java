/*
 * Builds home-screen and doctor-listing rows from one list of DoctorListBean, where each row's
 * item type picks its layout: a search bar, a section title, a five-column department grid or a
 * doctor card. The grid takes its departments from the HomeListBean given to setHomeData. Tapping
 * a department either opens a dialog listing every department or starts FindSpecialistActivity,
 * and both paths log an event through CommUtil.maidian. The search row's click listeners come from
 * the setters, and its text views are handed back through the getters. Callers therefore configure
 * the adapter before rows bind and read those views afterwards.
 */
package com.tortevex.mm.home.adapter;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanevio.baseproject.utils.StringUtils;
import com.quanevio.baseproject.utils.android.DimensUtils;
import com.tortevex.mm.R;
import com.tortevex.mm.config.AppConfig;
import com.tortevex.mm.home.dialog.BottomCommonDialog;
import com.tortevex.mm.home.model.bean.DeptListBean;
import com.tortevex.mm.home.model.bean.DoctorListBean;
import com.tortevex.mm.home.model.bean.HomeListBean;
import com.tortevex.mm.home.ui.activity.FindSpecialistActivity;
import com.tortevex.mm.utils.CommUtil;
import com.tortevex.mm.utils.ImageLoadUtils;
import com.tortevex.mm.utils.KKMLogUtils;

import java.util.ArrayList;
import java.util.List;

public class HomePageAdapter extends BaseMultiItemQuickAdapter<DoctorListBean, BaseViewHolder> {


    /**
     * VIDEO rows inflate the department-grid layout, but convert has no case for them, so they are
     * left unbound.
     */
    public static final int TOPDEPT = 1;
    public static final int TITLE = 2;
    public static final int CONTENT = 0;
    public static final int VIDEO = 3;
    public static final int SEARCH = 5;

    /**
     * type controls the card styling and the tracking event for CONTENT rows. 0 keeps a flat card
     * and logs kmy_doctor_show, 1 logs all_doctor_show, 2 hides all_center and the counters, and 3
     * uses a bottom margin instead of a top one. It is set only through the second constructor.
     */
    int type=0;
    /**
     * Supplies the departments for TOPDEPT rows. setHomeData must be called before such a row is
     * bound, because convert reads deptList from it without a null check.
     */
    HomeListBean homeListBean;
    /**
     * Read only when a TOPDEPT row is bound, so setIsHome must be called before binding for the
     * grid to get its rounded background.
     */
    boolean isHome = false;

    public HomePageAdapter(List<DoctorListBean> data) {
        super(data);
        addItemType(TOPDEPT, R.layout.layout_home_top_dept_list);
        addItemType(TITLE, R.layout.item_layout_home_title);
        addItemType(SEARCH, R.layout.item_layout_home_search);
        addItemType(VIDEO, R.layout.layout_home_top_dept_list);
        addItemType(CONTENT, R.layout.item_doctor_info);
    }

    public HomePageAdapter(List<DoctorListBean> data,int type) {
        super(data);
        this.type=type;
        addItemType(TOPDEPT, R.layout.layout_home_top_dept_list);
        addItemType(TITLE, R.layout.item_layout_home_title);
        addItemType(SEARCH, R.layout.item_layout_home_search);
        addItemType(VIDEO, R.layout.layout_home_top_dept_list);
        addItemType(CONTENT, R.layout.item_doctor_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, final DoctorListBean item) {
        switch (item.getItemType()) {
            case TITLE:
                helper.setText(R.id.tv_item_title, item.title);
                helper.setText(R.id.tv_item_info, item.info);
                helper.setText(R.id.tv_item_right, item.infoRight);

                break;

            case TOPDEPT:
                RecyclerView rvDept=helper.getView(R.id.rv_dept);
                rvDept.setPadding(0,0,0,DimensUtils.dp2px(getContext(),10));
                // Five columns over the ten entries built below give two full rows. The manager
                // and the DeptListAdapter are created anew on every bind.
                GridLayoutManager manager = new GridLayoutManager(getContext(), 5);
                if (isHome) {
                    rvDept.setBackgroundResource(R.drawable.bg_round_14);
                }
                rvDept.setLayoutManager(manager);
                // the first nine departments plus a trailing "全部" entry
                List<DeptListBean> newDeptlist = new ArrayList<>();
                // subList(0, 9) needs deptList to hold at least nine entries, otherwise it throws
                // IndexOutOfBoundsException. Entries past the ninth appear only in the dialog or
                // in FindSpecialistActivity.
                newDeptlist.addAll(homeListBean.deptList.subList(0, 9));
                DeptListBean allDeptBean = new DeptListBean();
                allDeptBean.hosdeptName = "全部";
                allDeptBean.hosdeptId = R.mipmap.icon_dept_all;
                newDeptlist.add(allDeptBean);

                DeptListAdapter deptListAdapter=new DeptListAdapter(R.layout.item_dept, newDeptlist);
                rvDept.setAdapter(deptListAdapter);
                deptListAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        DeptListBean deptListBean = (DeptListBean) adapter.getData().get(position);
                        // The "全部" entry opens BottomCommonDialog with the whole deptList, which
                        // must actually be an ArrayList for the cast to succeed.
                        if (deptListBean != null && deptListBean.hosdeptName.equals("全部")) {
                            new BottomCommonDialog(getContext(), (ArrayList<DeptListBean>) homeListBean.deptList,1).show();
                            // Joins the ids of the first nine departments with commas. Entry 0
                            // starts the string and subList(1, 9) appends entries 1 through 8, so
                            // ids 11 to 19 give "11,12,…,19".
                            String allDept =homeListBean.deptList.get(0). hosdeptId.toString();
                            for (DeptListBean dept: homeListBean.deptList.subList(1, 9)) {
                                allDept+=","+dept.hosdeptId.toString();
                            }
                            CommUtil.maidian(getContext(),"register_all_type", "", "", "{top_type:[" + allDept + "], user_data:[{'" + AppConfig.getInstance().userInfo + "'}]}");
                        } else {
                            // Grid positions 0–8 were copied in order from deptList, so the tapped
                            // position is also the department's index in the full list passed as
                            // deptData.
                            Intent intent = new Intent(getContext(), FindSpecialistActivity.class);
                            intent.putParcelableArrayListExtra("deptData",(ArrayList<DeptListBean>) homeListBean.deptList);
                            intent.putExtra("pos",position);
                            getContext().startActivity(intent);
                            CommUtil.maidian(getContext(),"register_type", "", deptListBean.hosdeptId.toString(), "{user_data:[{'" + AppConfig.getInstance().userInfo + "'}]}");

                        }
                    }
                });

                break;
            case CONTENT:
                KKMLogUtils.logI("item:"+item.toString());
                CardView cardView=helper.getView(R.id.card);
                // Any non-zero type gives the card an 8 dp corner radius. Type 3 adds a 10 dp
                // bottom margin and every other non-zero type a 10 dp top margin, while type 0
                // only removes the elevation.
                if(type!=0){
                    cardView.setRadius(DimensUtils.dp2px(getContext(),8));
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) cardView.getLayoutParams();
                    if(type==3){
                        layoutParams.bottomMargin = DimensUtils.dp2px(getContext(), 10);
                    }else{
                        layoutParams.topMargin = DimensUtils.dp2px(getContext(), 10);
                    }if(type==2){
                        helper.getView(R.id.all_center).setVisibility(View.GONE);
                    }
                }else{
                    cardView.setElevation(0);
                }

                if(type!=2){
                    // The fan count is baseFans plus fansNum, with a null counted as 0. Totals of
                    // 10,000 or more show whole ten-thousands followed by "W+": 25,300 shows
                    // "2W+", while 9,999 shows "9999".
                    int num= 0;
                    if(item.baseFans!=null){
                        num+=item.baseFans;
                    }
                    if( item.fansNum!=null){
                        num+= item.fansNum;
                    }
                    int fans=num/10000;

                    helper.setText(R.id.tv_likes_num,fans>0?fans+"W+":""+num);
                    helper.setText(R.id.tv_appoints_num,String.valueOf(item.yyys));
                    helper.setText(R.id.tv_evaluate_num,String.valueOf(item.pjs));
                }
                ImageLoadUtils.loadImgCircle(getContext(), helper.getView(R.id.iv_logo),item.photoUri);
                helper.setText(R.id.tv_name,item.doctorName);
                helper.setText(R.id.tv_skill,"擅长："+item.skill);
                helper.setText(R.id.tv_title,item.lczcName);
                TextView tvTitle=helper.getView(R.id.tv_title);
                // equals is called on lczcName, so it must be non-null. The first two titles get
                // color_8B4FA9 in bold, the next three get blue in normal weight, and any other
                // title gets color_2b.
                if(item.lczcName.equals("国医大师")||item.lczcName.equals("国家级名老中医")){
                    tvTitle.setTextColor(getContext().getResources().getColor(R.color.color_8B4FA9));
                    tvTitle.getPaint().setFakeBoldText(true);
                    tvTitle.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
                }else if(item.lczcName.equals("首都国医名师")||item.lczcName.equals("首都优秀名中医")||item.lczcName.equals("著名中医专家")){
                    tvTitle.setTextColor(getContext().getResources().getColor(R.color.blue));
                    tvTitle.setTypeface(null, Typeface.NORMAL);
                    tvTitle.invalidate();
                }else{
                    tvTitle.setTextColor(getContext().getResources().getColor(R.color.color_2b));
                    tvTitle.setTypeface(null, Typeface.NORMAL);
                    tvTitle.invalidate();
                }
                helper.setText(R.id.tv_dept,item.hosdeptName);
                helper.setText(R.id.tv_hospital,StringUtils.isEmpty(item.phospitalName)?item.hospitalName:item.phospitalName);
                View ivAuth=helper.getView(R.id.ivAuth);
                // The badge is hidden only when isAuthen is exactly -1; every other value shows
                // it.
                if(item.isAuthen!=-1){
                    ivAuth.setVisibility(View.VISIBLE);
                }else{
                    ivAuth.setVisibility(View.GONE);
                }
                // An event fires on every bind of a CONTENT row, so a row scrolled back into view
                // logs again. Types 2 and 3 log nothing.
                if(type==1){
                    CommUtil.maidian(getContext(),"all_doctor_show", "", item.doctorUid.toString(), "{doctor_data:'"+item.toString()+"',user_data:[{'" + AppConfig.getInstance().userInfo + "'}]}");
                }else if(type==0){
                    CommUtil.maidian(getContext(),"kmy_doctor_show", "", item.doctorUid.toString(), "{doctor_data:'"+item.toString()+"',user_data:[{'" + AppConfig.getInstance().userInfo + "'}]}");
                }

                break;
            case SEARCH:
                // The four listeners are read at bind time, so their setters must run before the
                // SEARCH row is bound. A listener set later takes effect only after the row is
                // rebound.
                helper.getView(R.id.all_kept).setOnClickListener(allKeptListener);
                helper.getView(R.id.all_select).setOnClickListener(allSelectListener);
                helper.getView(R.id.all_time).setOnClickListener(allTimeListener);
                helper.getView(R.id.all_city).setOnClickListener(allCityListener);
                // The getters below return these views from the most recently bound SEARCH row,
                // and they stay null until such a row is bound.
                tvDept=helper.getView(R.id.tv_dept);
                tvSelect=helper.getView(R.id.tv_select);
                tvTime=helper.getView(R.id.tv_time);
                tvCity=helper.getView(R.id.tv_city);
                break;
            default:
                break;
        }
    }

    public void setHomeData(HomeListBean homeListBean) {
        this.homeListBean=homeListBean;
    }

    public void setIsHome(Boolean home) {
        isHome=home;
    }

    private View.OnClickListener allKeptListener;
    private View.OnClickListener allSelectListener;
    private View.OnClickListener allTimeListener;
    private View.OnClickListener allCityListener;


    public void setAllKeptListener(View.OnClickListener allKeptListener) {
        this.allKeptListener=allKeptListener;

    }  public void setAllSelectListener(View.OnClickListener allSelectListener) {
        this.allSelectListener=allSelectListener;

    }
    public void setAllTimeListener(View.OnClickListener allTimeListener) {
        this.allTimeListener=allTimeListener;

    }
    public void setAllCityListener(View.OnClickListener allCityListener) {
        this.allCityListener=allCityListener;

    }

    private TextView tvDept;
    private TextView tvSelect;
    private TextView tvTime;
    private TextView tvCity;

    public TextView getTvDept() {
        return tvDept;
    }

    public TextView getTvSelect() {
        return tvSelect;
    }

    public TextView getTvTime() {
        return tvTime;
    }

    public TextView getTvCity() {
        return tvCity;
    }







}
