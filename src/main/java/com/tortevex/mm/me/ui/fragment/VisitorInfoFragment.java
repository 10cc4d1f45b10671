/*
 * Adds or edits a visitor. initViews fills the form from a VisitorDTO passed in the activity's
 * bundleTag bundle, then initItemOnClick wires up the save button. On save, the name, phone and
 * card number are checked in that order; the first failing check shows a toast and stops. The
 * values then go to MeRepository.operUserMember together with memberSn. memberSn stays 0 when no
 * visitor was passed, and that value also decides which success message appears before the
 * activity finishes.
 */
package com.tortevex.mm.me.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanevio.baseproject.base.BaseSupportFragment;
import com.quanevio.baseproject.utils.StringUtils;
import com.quanevio.baseproject.utils.android.ToastUtils;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.databinding.FragmentVisitorAddBinding;
import com.tortevex.mm.me.model.bean.VisitorDTO;
import com.tortevex.mm.me.model.repository.MeRepository;

public class VisitorInfoFragment  extends BaseSupportFragment<FragmentVisitorAddBinding> {


    /**
     * memberSn is 0 for a new visitor and the passed visitor's number when editing. It is sent
     * unchanged with the save request.
     */
    private Integer memberSn=0;

    @Override
    protected FragmentVisitorAddBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentVisitorAddBinding.inflate(inflater, container, true);
    }

    @Override
    protected void initViews() {


        Bundle bundle = getActivity().getIntent().getBundleExtra("bundleTag");
        if(bundle!=null){
            VisitorDTO visitTmp = bundle.getParcelable(VisitorFragment.VISITOROBJ);
            if(visitTmp!=null){
                this.memberSn = visitTmp.memberSn;
                binding.tvMemberName.setText(visitTmp.memberName);
                binding.etPhone.setText(visitTmp.phone);
                binding.etCardno.setText(visitTmp.cardNo);

                // A sex of 1 checks the male button and any other value checks female. The default
                // checkbox is set only when isDefault is 1 and is left untouched otherwise.
                if(visitTmp.sex==1){
                    binding.rbMale.setChecked(true);
                }else{
                    binding.rbFemale.setChecked(true);
                }

                if(visitTmp.isDefault==1){
                    binding.tvIsDefault.setChecked(true);
                }
            }
        }

        initItemOnClick();
    }

    /**
     * 保存就诊人的点击
     */
    private void initItemOnClick() {
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //姓名
                String memberName = binding.tvMemberName.getText().toString();
                // The name must be non-empty and at most 20 characters; for example, a
                // 21-character name is rejected.
                if (StringUtils.isEmpty(memberName)) {
                    ToastUtils.showToast("就诊人姓名不能空.");
                    return;
                }else if(memberName.length()>20){
                    ToastUtils.showToast("就诊人姓名太长.");
                    return;
                }

                //性别
                int sex=1;
                // Sex is sent as 1 when male is checked and 2 otherwise, including when neither
                // button is checked.
                if (!binding.rbMale.isChecked()) {
                    sex=2;
                }

                //手机号
                String phone = binding.etPhone.getText().toString();
                // The phone only has to be non-empty and at most 11 characters. Its characters are
                // not checked to be digits here.
                if (StringUtils.isEmpty(phone)) {
                    ToastUtils.showToast("就诊人手机不能空.");
                    return;
                }else if(phone.length()>11){
                    ToastUtils.showToast("就诊人手机不正确.");
                    return;
                }

                //身份证号
                String cardNo = binding.etCardno.getText().toString();
                if (StringUtils.isEmpty(cardNo)) {
                    ToastUtils.showToast("就诊人身份证不能空.");
                    return;
                }else if(cardNo.length()!=18){
                    ToastUtils.showToast("就诊人身份证不正确.");
                    return;
                }else{
                    cardNo = cardNo.toUpperCase();
                }

                // The default checkbox is sent as 0 when unchecked and 1 when checked.
                int isDefault=0;
                if (binding.tvIsDefault.isChecked()) {
                    isDefault=1;
                }

                MeRepository meRepository = new MeRepository(getActivity());
                meRepository.operUserMember(memberName,phone,cardNo,sex,isDefault,memberSn).subscribe(new KKMSubscriber<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse res) {
                        if (res.code == 10000) {
                            // The stored memberSn, not anything in the response, decides whether
                            // the add or the edit message is shown.
                            if(memberSn==0)
                                ToastUtils.showToast("就诊人添加成功!");
                            else
                                ToastUtils.showToast("就诊人修改成功!");
                            getActivity().finish();
                        }else{
                            // Any other code shows the server's message and keeps the form open
                            // for correction.
                            ToastUtils.showToast(res.message);
                        }
                    }

                    @Override
                    protected void onFinish() {

                    }
                });
            }
        });
    }

    @Override
    protected void initData() {

    }
}
