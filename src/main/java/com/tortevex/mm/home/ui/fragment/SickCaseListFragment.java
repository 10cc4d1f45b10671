/*
 * Lists every medical case of one user. initViews reads the user id from the launching intent,
 * falling back to the "data" bundle, builds the repository and calls queryUserCaseList. A
 * successful, non-empty result goes to initList, which sets a vertical layout manager and a new
 * SickCaseListAdapter on the list.
 */
package com.tortevex.mm.home.ui.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevio.baseproject.base.BaseSupportFragment;
import com.quanevio.baseproject.utils.StringUtils;
import com.tortevex.mm.R;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.databinding.FragmentSickCaseListBinding;
import com.tortevex.mm.home.adapter.SickCaseListAdapter;
import com.tortevex.mm.home.model.bean.SaveUserCaseParamBean;
import com.tortevex.mm.home.model.repository.HomeRepository;

import java.util.ArrayList;
import java.util.List;

public class SickCaseListFragment  extends BaseSupportFragment<FragmentSickCaseListBinding> {
    public static final String USER_KEY = "USER_KEY";
    String userId = "";
    private SickCaseListAdapter adapter;
    private HomeRepository homeRepository;

    @Override
    protected FragmentSickCaseListBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentSickCaseListBinding.inflate(inflater, container, true);
    }

    @Override
    protected void initViews() {
        // The direct extra wins; the bundle is read only when that extra is empty and a bundle
        // exists.
        userId = getActivity().getIntent().getStringExtra(USER_KEY);
        if (StringUtils.isEmpty(userId)&&getActivity().getIntent().getBundleExtra("data") != null){
            userId = getActivity().getIntent().getBundleExtra("data").getString(USER_KEY);
        }
        homeRepository = new HomeRepository(getActivity());
        queryUserCaseList(userId);
    }

    @Override
    protected void initData() {

    }

    /**
     * @功能简述 VP懒加载内容
     */

    @Override
    protected void getVPLazyData() {
        super.getVPLazyData();
    }



    /**
     * An empty id sends no request. A code other than 10000 is turned into an empty list, which
     * initList ignores.
     */
    public void queryUserCaseList(String userId){
        if (StringUtils.isEmpty(userId))return;
        homeRepository.queryUserCaseList(userId).subscribe(new KKMSubscriber<BaseResponse<List<SaveUserCaseParamBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<SaveUserCaseParamBean>> listBaseResponse) {
                if (listBaseResponse.code == 10000){
                    initList(listBaseResponse.result);
                }else {
                    List<SaveUserCaseParamBean> list = new ArrayList<>();
                    initList(list);
                }
            }

            @Override
            protected void onFinish() {

            }
        });
    }

    private void initList(List<SaveUserCaseParamBean> list) {
        // A null or empty list returns before any layout manager or adapter is set, so the list
        // stays blank.
        if (list == null || list.size() == 0){
            return;
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvCaseSick.setLayoutManager(linearLayoutManager);
        // Each call builds a new adapter, replacing any rows shown before.
        adapter = new SickCaseListAdapter(getActivity(), R.layout.item_sick_case, list);
        binding.rvCaseSick.setAdapter(adapter);
    }
}
