/*
 * Shows the signed-in user's memberships in a vertical list. initViews builds one ArrayList and an
 * adapter over it. Each onResume either reloads through MemberRepository or, when the login check
 * fails, finishes the host activity. A successful load replaces the list contents in place,
 * notifies the adapter and toggles the empty view llNoMember.
 */
package com.tortevex.mm.member.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quanevio.baseproject.base.BaseSupportFragment;
import com.quanevio.baseproject.utils.android.ToastUtils;
import com.tortevex.mm.R;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.databinding.FragmentMemberVipListBinding;
import com.tortevex.mm.member.adapter.MemberVipListAdapter;
import com.tortevex.mm.member.model.bean.MemberVipDTO;
import com.tortevex.mm.member.model.repository.MemberRepository;
import com.tortevex.mm.utils.LoginUtils;

import java.util.ArrayList;
import java.util.List;

public class MemberVipListFragment extends BaseSupportFragment<FragmentMemberVipListBinding> {

    /**
     * The adapter is built over this list; load results change it in place and are then announced
     * with notifyDataSetChanged.
     */
    List<MemberVipDTO> list;
    MemberVipListAdapter adapter;
    public static String OPEN_MEMBER = "OPEN_MEMBER";
    MemberRepository memberRepository;

    @Override
    protected FragmentMemberVipListBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMemberVipListBinding.inflate(inflater, container, true);
    }

    @Override
    protected void initViews() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());//创建布局管理
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rv.setLayoutManager(mLayoutManager);
        list = new ArrayList<>();
        // Rows are inflated from item_member_vip, and the adapter receives the activity for its
        // row click handlers.
        adapter = new MemberVipListAdapter(getActivity(), R.layout.item_member_vip, list);

        binding.rv.setAdapter(adapter);

    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from another screen fetches the list again.
        if(LoginUtils.checkLogin(getActivity(),0)){
            getVisitorList();
        }else{
            // Closes the whole host activity, not only this fragment, when the login check fails.
            getActivity().finish();
        }
    }

    public void getVisitorList() {
        // A new repository, and with it a new service, is created on each load.
        memberRepository = new MemberRepository(getActivity());
        // Only page 1 with size 20 is requested; no later page is fetched here.
        memberRepository.getUserVipList(1, 20)
                .subscribe(new KKMSubscriber<BaseResponse<List<MemberVipDTO>>>() {

                    @Override
                    protected void onFinish() {

                    }

                    @Override
                    public void onSuccess(BaseResponse<List<MemberVipDTO>> response) {
                        if (response.code == 10000) {
                            // A null or empty result clears any rows already shown and shows the
                            // empty view.
                            if (response.result != null && response.result.size() > 0) {
                                list.clear();
                                list.addAll(response.result);
                                adapter.notifyDataSetChanged();
                                binding.llNoMember.setVisibility(View.GONE);
                            } else {
                                list.clear();
                                adapter.notifyDataSetChanged();
                                ToastUtils.showToast("您还没有订购会员！");
                                binding.llNoMember.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // Any other code shows the server message and leaves the current rows
                            // and the empty view unchanged.
                            ToastUtils.showToast(response.message);
                        }
                    }
                });
    }

    @Override
    protected void getVPLazyData() {
        super.getVPLazyData();
    }

    @Override
    protected void initData() {

    }
}
