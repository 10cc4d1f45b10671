/*
 * Shows one tab of a doctor's page: a booking schedule list when type is not 2, or a 3-column grid
 * of the doctor's videos when type is 2. newInstance stores the type and the doctor bean in the
 * arguments; initData reads them, builds the matching adapter and click handling, and getData
 * fetches either every schedule group in one request or one page of videos. The schedule list is
 * cleared and refetched on each onResume, while the video grid loads page 1 from initData and
 * later pages through the load-more listener. setUntiteKey switches schedule taps from a new
 * booking to changing an existing order.
 */
package com.tortevex.mm.home.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.volc.vod.utils.GridDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quanevio.baseproject.base.BaseSupportFragment;
import com.quanevio.baseproject.utils.android.DimensUtils;
import com.quanevio.baseproject.view.view.LoadMoreRecyclerView;
import com.tortevex.mm.KMMApplication;
import com.tortevex.mm.R;
import com.tortevex.mm.config.AppConfig;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.databinding.ItemLayoutRvBinding;
import com.tortevex.mm.home.adapter.DoctorListAdapter;
import com.tortevex.mm.home.adapter.VideoListAdapter;
import com.tortevex.mm.home.dialog.MemberVipDialog;
import com.tortevex.mm.home.model.bean.ArrangeWaterListDTO;
import com.tortevex.mm.home.model.bean.DoctorListBean;
import com.tortevex.mm.home.model.bean.PluginVideoBean;
import com.tortevex.mm.home.model.bean.WaterListBean;
import com.tortevex.mm.home.model.repository.HomeRepository;
import com.tortevex.mm.home.ui.activity.DoctorDetailActivity;
import com.tortevex.mm.home.ui.activity.HomeCommonActivity;
import com.tortevex.mm.home.ui.activity.VideoPlayActivity;
import com.tortevex.mm.utils.CommUtil;
import com.tortevex.mm.utils.KKMLogUtils;

import java.util.ArrayList;
import java.util.List;

public class DoctorListFragment extends BaseSupportFragment<ItemLayoutRvBinding> {
    /**
     * 2 selects the video grid; any other value selects the schedule list, where 0 books offline
     * and other values book a video visit.
     */
    int type;
    HomeRepository homeRepository;
    public static final String DATA = "Data";
    public static final String TYPE = "type";
    DoctorListAdapter adapter ;
    /**
     * Shared with DoctorListAdapter: it mixes hospital header rows (type 1), schedule entries and
     * empty placeholders (type 2), and getData fills it in place before notifying the adapter.
     */
    List<ArrangeWaterListDTO> list ;

    VideoListAdapter videoListAdapter ;
    /**
     * Shared with videoListAdapter and passed whole to VideoPlayActivity, so the player sees every
     * page loaded so far.
     */
    List<PluginVideoBean> videos ;
    DoctorListBean doctorListBean ;
    /**
     * One-based page of the video list; load-more raises it before each request and onFinish
     * lowers it again if that request did not succeed.
     */
    int page = 1;
    GridDecoration gridDecoration ;
    /**
     * Type and doctor bean go into the arguments, which initData reads; without arguments initData
     * sets up no adapter or listener.
     */
    public static Fragment newInstance(int type, DoctorListBean data){
        DoctorListFragment fragment = new DoctorListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type );
        bundle.putParcelable(DATA, data );
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected ItemLayoutRvBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return ItemLayoutRvBinding.inflate(inflater, container, true);
    }
    @Override
    protected void initViews() {
        // Created here so onResume can use a null repository as the sign that views are not set up
        // yet.
        homeRepository = new HomeRepository(getActivity());
    }
    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if(bundle != null){
            type = bundle.getInt(TYPE);
            doctorListBean = bundle.getParcelable(DATA);
            // Schedule types fetch their whole list in a single request, so paging stays off.
            if (type!=2){
                binding.rv.setLoadMoreEnable(false);
                list = new ArrayList<>();
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                layoutManager.setOrientation(RecyclerView.VERTICAL);
                binding.rv.setLayoutManager(layoutManager);
                adapter = new DoctorListAdapter(list);
                adapter.setUntiteKey(untiteKey);
                binding.rv.setAdapter(adapter);
                // The lambda parameter shadows the adapter field, hence this.adapter; the local
                // list likewise shadows the field, which is still used through this.list when
                // building the bundle.
                adapter.setOnItemClickListener((adapter, view1, position) -> {
                    List<ArrangeWaterListDTO> list = this.adapter.getData();
                    if(list.size()==0){
                        return;
                    }
                    if(list.get(position)==null){
                        return;
                    }
                    ArrangeWaterListDTO data = list.get(position);
                    if(untiteKey==0){
                        // An entry is bookable only when arrangeStatus is 1 and availableNumcout
                        // is above 0; both are boxed and null-checked first so unboxing cannot
                        // throw. Otherwise, if amends is 1, a member dialog is shown instead.
                        if(data.arrangeStatus!=null && data.arrangeStatus ==1 && data.availableNumcout!=null && data.availableNumcout>0){
                            Bundle b = new Bundle();
                            b.putParcelable("data",this.list.get(position));
                            b.putInt("tag",type);
                            // A doctor with isVideoVisit 1 opened on tab type 1 goes to page 21
                            // and returns early. Example: type 1 with isVideoVisit 0 falls through
                            // to the generic branch and opens page 2 titled 预约视频.
                            if(this.doctorListBean!=null && this.doctorListBean.isVideoVisit!= null && this.doctorListBean.isVideoVisit==1 && type == 1){
                                HomeCommonActivity.startActivity(getActivity(),21,"预约视频",b);
                                // Analytics event: name, empty video id, doctor uid, then a
                                // hand-built JSON-like string holding the entry and the current
                                // user info.
                                CommUtil.maidian(KMMApplication.getInstance(), "video_register_click","",data.doctorUid.toString(),"{doctor_data:'"+data.toString()+"',user_data:[{'"+AppConfig.getInstance().userInfo+"'}]}");
                                return;
                            }
                            //预约线下
                            if(type==0){
                                CommUtil.maidian(KMMApplication.getInstance(), "register_click","",data.doctorUid.toString(),"{doctor_data:'"+data.toString()+"',user_data:[{'"+AppConfig.getInstance().userInfo+"'}]}");
                                HomeCommonActivity.startActivity(getActivity(),2,"预约线下",b);
                            }else {//预约视频
                                CommUtil.maidian(KMMApplication.getInstance(), "video_register_click","",data.doctorUid.toString(),"{doctor_data:'"+data.toString()+"',user_data:[{'"+AppConfig.getInstance().userInfo+"'}]}");
                                HomeCommonActivity.startActivity(getActivity(),2,"预约视频",b);
                            }

                        }else if(data.amends!=null&&data.amends==1){
                            // The contact button casts the host to DoctorDetailActivity, so this
                            // path requires the fragment to live inside that activity.
                            MemberVipDialog dialog = new MemberVipDialog(getActivity());
                            dialog.show();
                            dialog.getContaactService().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ((DoctorDetailActivity)getActivity()).gotoSpeaker(5);
                                    dialog.dismiss();
                                }
                            });
                        }
                    }else{//改诊订单
                        // The bundle carries the change key and the existing order id to page 9,
                        // and the host activity is then finished so the user does not come back to
                        // this list.
                        Bundle b = new Bundle();
                        b.putParcelable("data",this.list.get(position));
                        b.putInt("tag",type);
                        b.putInt("UNTITE_KEY",untiteKey);
                        b.putString("regOrderId",untiteRegOrderId);
                        HomeCommonActivity.startActivity(getActivity(),9,"改诊订单",b);
                        getActivity().finish();
                    }
                });
            }else{//视频
                // Three columns with 3dp spacing both ways; the decoration is built only while the
                // field is null and an activity is attached.
                videos = new ArrayList<>();
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
                binding.rv.setLayoutManager(gridLayoutManager);
                if(gridDecoration==null && getActivity()!=null) {
                    gridDecoration = new GridDecoration(DimensUtils.dp2px(getActivity(), 3), DimensUtils.dp2px(getActivity(), 3), 3);
                    binding.rv.addItemDecoration(gridDecoration);
                }
                videoListAdapter = new VideoListAdapter(R.layout.item_home_video_card, videos,1);
                binding.rv.setAdapter(videoListAdapter);
                videoListAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        // fastClick() must return true for the tap to go on; otherwise the tap is
                        // ignored.
                        if (!fastClick()) {
                            return;
                        }
                        Intent intent = new Intent(getActivity(), VideoPlayActivity.class);

                        // These keys match what VideoPlayActivity reads: the loaded list, tapped
                        // position, type 2, current page and doctor uid, so the player can keep
                        // paging the same source.
                        intent.putParcelableArrayListExtra("data", (ArrayList<? extends Parcelable>) videos);
                        intent.putExtra("pos", position);
                        intent.putExtra("type",2);
                        intent.putExtra("page",page);
                        intent.putExtra("uid",doctorListBean.doctorUid);
                        startActivity(intent);
                        // Analytics fires after launching and only when the doctor bean exists and
                        // the position is within the loaded videos.
                        if(doctorListBean!=null&&videos!=null){
                            if(videos.size()>position) {
                                CommUtil.maidian(getActivity(), "doctor_case_click", videos.get(position).vid.toString(), doctorListBean.doctorUid.toString(), "{doctor_data:'" + doctorListBean.toString() + "',user_data:[{'" + AppConfig.getInstance().userInfo + "'}]}");
                            }
                        }

                    }
                });
                // Only the video grid pages, so only it turns load-more on.
                binding.rv.setLoadMoreEnable(true);
            }

            // Registered for both modes, but it can only fire where load-more was enabled, i.e.
            // the video grid.
            binding.rv.setLoadMoreListener(new LoadMoreRecyclerView.LoadMoreListener() {
                @Override
                public void loadMore() {
                    page++;
                    getData();
                }
            });
        }
        // Only the video grid fetches here; the schedule list is fetched from onResume instead.
        if(type==2 )getData();
    }

    private void getData(){
        if(type!=2) {
            // Schedule groups for this doctor and tab type, all in one response.
            homeRepository.queryAllArrangeWaters(doctorListBean.doctorUid, type).subscribe(new KKMSubscriber<BaseResponse<List<WaterListBean>>>() {
                @Override
                protected void onFinish() {

                }

                @Override
                public void onSuccess(BaseResponse<List<WaterListBean>> response) {
                    // Only code 10000 is handled; any other response leaves the list untouched.
                    if (response.code == 10000) {

                        // Tracks whether any returned hospital matches the doctor's phospitalName.
                        boolean isSame = false;
                        if(response.result!=null) {
                            for (WaterListBean lis : response.result) {
                                if (lis.hospitalName.equals(doctorListBean.phospitalName)) {
                                    isSame = true;
                                }
                                // Each hospital becomes a header row, then its entries, or a
                                // single placeholder when it has none. Example: A with 3 entries
                                // and B with none gives [header A, a1, a2, a3, header B,
                                // placeholder].
                                ArrangeWaterListDTO item = new ArrangeWaterListDTO();
                                item.hospitalName = lis.hospitalName;
                                item.type = 1;
                                list.add(item);
                                if (lis.arrangeWaterList.size() > 0) {
                                    list.addAll(lis.arrangeWaterList);
                                } else {
                                    ArrangeWaterListDTO model = new ArrangeWaterListDTO();
                                    model.type = 2;
                                    list.add(model);
                                }
                            }
                        }
                        // With no match, the doctor's own hospital (phospitalName, or hospitalName
                        // when that is empty) is put first with a placeholder at index 1. Example:
                        // the list above with phospitalName C becomes [header C, placeholder,
                        // header A, ...].
                        if(!isSame){
                            ArrangeWaterListDTO item = new ArrangeWaterListDTO();
                            item.hospitalName = TextUtils.isEmpty(doctorListBean.phospitalName)?doctorListBean.hospitalName:doctorListBean.phospitalName;
                            item.type = 1;
                            list.add(0,item);
                            ArrangeWaterListDTO model = new ArrangeWaterListDTO();
                            model.type = 2;
                            list.add(1,model);
                        }
                        // getData only appends; onResume clears the list before calling it, so
                        // rows are not doubled.
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        }else{
            // One page of this doctor's videos.
            homeRepository.queryPluginDoctorVideo(doctorListBean.doctorUid,page).subscribe(new KKMSubscriber<BaseResponse<List<PluginVideoBean>>>() {
                // Set only on a successful code and read in onFinish to decide whether the page
                // counter rolls back.
                boolean loaded = false;
                @Override
                protected void onFinish() {
                    // Example: the page 2 request fails, so page goes back to 1 and the next
                    // load-more asks for page 2 again; page 1 is never lowered.
                    if (!loaded && page > 1) {
                        page--;
                    }
                    binding.rv.completeLoadMore();
                }

                @Override
                public void onSuccess(BaseResponse<List<PluginVideoBean>> response) {
                    if (response.code == 10000) {
                        loaded = true;
                        // An empty page marks the end and switches paging off. Otherwise the new
                        // items are appended and announced as a range from the old size, e.g. 12
                        // existing plus 12 new inserts at 12 with count 12.
                        if(response.result.size()==0){
                            binding.rv.setLoadMoreEnable(false);
                        }else{
                            int size = videos.size();
                            videos.addAll(response.result);
                            videoListAdapter.notifyItemRangeInserted(size,response.result.size());
                        }
                        binding.rv.completeLoadMore();
                    }
                }
            });
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        KKMLogUtils.logI("onResume");
        // Refetches the schedule on every resume so it reflects changes made on other screens; the
        // list is emptied and the adapter notified first because getData appends.
        if(homeRepository!=null && type!=2){
            if(list!=null&&list.size()>0) {
                list.clear();
                adapter.notifyDataSetChanged();
            }
            getData();
        }
    }
    private int untiteKey = 0;//UNTITE_KEY 0 则为正常预约进入，其他则为改诊进入
    private String untiteRegOrderId = "";//订单号
    /**
     * The click handler reads both fields at tap time, but the adapter receives untiteKey only
     * once in initData, so this must run before initData for the adapter to see it.
     */
    public void setUntiteKey(int untiteKey,String untiteRegOrderId){
        this.untiteKey = untiteKey;
        this.untiteRegOrderId = untiteRegOrderId;
    }
}
