/*
 * Shows doctor search results in a vertical list, filled either by a query built from any search
 * object (doSearch) or by a lookup keyed on a department bean's insertTime (getTimeResult). Both
 * methods take the hosting activity, build their own HomeRepository and pass a successful response
 * to doResultUi, which switches between the list and an empty-state view. The two fields set by
 * setUntiteKey are read only when a row is tapped, so they must be set before the user taps a
 * result; their defaults are 0 and an empty string.
 */
package com.tortevex.mm.home.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quanevio.baseproject.base.BaseSupportFragment;
import com.quanevio.baseproject.utils.android.ToastUtils;
import com.tortevex.mm.R;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.databinding.FragmentSearchListBinding;
import com.tortevex.mm.home.adapter.HomePageAdapter;
import com.tortevex.mm.home.model.bean.DeptListBean;
import com.tortevex.mm.home.model.bean.DoctorListBean;
import com.tortevex.mm.home.model.repository.HomeRepository;
import com.tortevex.mm.home.ui.activity.DoctorDetailActivity;
import com.tortevex.mm.utils.CommUtil;
import com.tortevex.mm.utils.LoginUtils;

import java.util.List;

public class SearchDoctorListFragment extends BaseSupportFragment<FragmentSearchListBinding> {

    private int untiteKey = 0;
    private String untiteRegOrderId = "";//联合挂号ID
    @Override
    protected FragmentSearchListBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentSearchListBinding.inflate(inflater, container, true);
    }

    @Override
    protected void initViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvResult.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected void initData() {

    }

    /**
     * A response whose code is not 10000 shows its message as a toast and leaves the current list
     * or empty view as it was.
     */
    public void doSearch(FragmentActivity activity ,Object o){
        HomeRepository hRepository = new HomeRepository(activity);
        hRepository.queryDoctorInfo(o).subscribe(new KKMSubscriber<BaseResponse<List<DoctorListBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<DoctorListBean>> listBaseResponse) {
                if (listBaseResponse.code == 10000){
                    doResultUi(listBaseResponse.result);
                }else {
                    ToastUtils.showToast(listBaseResponse.message);
                }
            }

            @Override
            protected void onFinish() {

            }
        });
    }
    /**
     * Builds a fresh HomePageAdapter on every call, so each result replaces the previous rows
     * instead of adding to them; an empty list shows the empty view instead.
     */
    private void doResultUi(List<DoctorListBean> result){
        if (result.isEmpty()){
            showEmpty();
            return;
        }
        binding.viewEmpty.getRoot().setVisibility(View.GONE);
        binding.rvResult.setVisibility(View.VISIBLE);

        HomePageAdapter adapter = new HomePageAdapter(result,1);
        binding.rvResult.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The row is looked up in the result list captured when this adapter was built, so
                // the position always refers to that same search.
                DoctorListBean item = result.get(position);
                if (item==null)return;
                // The detail screen is opened only when LoginUtils.checkLogin returns true;
                // otherwise the tap does nothing.
                if (LoginUtils.checkLogin(getActivity(),item.doctorUid)){
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("data",item);
                    // The key and order id are read at tap time, so a setUntiteKey call made after
                    // the list was shown still takes effect.
                    bundle.putInt("UNTITE_KEY", untiteKey);
                    bundle.putString("regOrderId", untiteRegOrderId);
                    DoctorDetailActivity.skipAnotherActivity(getActivity(), DoctorDetailActivity.class,bundle,false);
                    CommUtil.maidian(getActivity(),"search_click", "",item.doctorUid.toString(),"");
                    // With key 1 the hosting activity is finished right after the detail screen
                    // has been started.
                    if (untiteKey == 1){
                        getActivity().finish();
                    }
                }
            }
        });
        CommUtil.maidian(getActivity(),"search_show", "","","");
    }
    private void showEmpty(){
        binding.rvResult.setVisibility(View.GONE);
        binding.viewEmpty.getRoot().setVisibility(View.VISIBLE);
        binding.viewEmpty.getRoot().setBackgroundColor(Color.WHITE);
        binding.viewEmpty.ivEmtyHit.setImageResource(R.mipmap.bg_no_search);
    }
    /**
     * Unlike doSearch, a response with any code other than 10000 is dropped without a toast,
     * leaving the screen unchanged.
     */
    public void getTimeResult(FragmentActivity activity , DeptListBean bean) {
        HomeRepository hRepository = new HomeRepository(activity);
        hRepository.queryHasArrangeWaterDoctors(bean.insertTime).subscribe(new KKMSubscriber<BaseResponse<List<DoctorListBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<DoctorListBean>> listBaseResponse) {
                if (listBaseResponse.code == 10000){
                    doResultUi(listBaseResponse.result);
                }
            }
            @Override
            protected void onFinish() {

            }
        });
    }

    /**
     * @功能简述 VP懒加载内容
     */
    @Override
    protected void getVPLazyData() {
        super.getVPLazyData();

    }

    /**
     * Both values go into the bundle of every later row tap; a key of 1 also finishes the activity
     * after that tap.
     */
    public void setUntiteKey(int key, String regOrderId){
        this.untiteKey = key;
        this.untiteRegOrderId = regOrderId;
    }
}
