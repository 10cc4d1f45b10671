/*
 * Edit form for one membership record, received as the "data" parcelable from VipListActivity.
 * initViews fills the text fields from the record and lets a two-option wheel picker change itemS.
 * The complete button sends the edited fields and the record id through
 * MeRepository.vipServiceUpdate. On a 10000 response it sets VipListActivity.isChange and
 * finishes, so the list reloads when it resumes. If the extra is absent, initViews returns before
 * any field or listener is set.
 */
package com.tortevex.mm.msg.clue.ui;

import android.text.TextUtils;
import android.view.View;

import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.tortevex.mm.activity.BaseTitleActivity;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.databinding.ActivityVipServiceBinding;
import com.tortevex.mm.me.model.repository.MeRepository;
import com.tortevex.mm.msg.clue.bean.VipListBean;

import java.util.ArrayList;
import java.util.List;

public class VipServiceActivity extends BaseTitleActivity<ActivityVipServiceBinding> {
    /**
     * Holds the picker label currently shown in tvEd. On submit it is turned back into a number,
     * so it must always equal one of the two picker labels.
     */
    String itemS;

    @Override
    protected void initViews() {
        VipListBean vipListBean = getIntent().getParcelableExtra("data");
        if (vipListBean==null)return;
        // String concatenation turns numeric values into text, and a null reference shows as the
        // text null.
        binding.tvPhone.setText(""+vipListBean.phone);
        binding.tvType.setText("会员类型："+vipListBean.title);
        binding.tvTime.setText("有效期至："+vipListBean.expireTime);
        binding.editVideoFree.setText(""+vipListBean.regwaterNum);
        binding.editPz.setText(""+vipListBean.accompanyNum);
        binding.editDwz.setText(""+vipListBean.agentNum);
        // regwaterType 1 maps to the first picker label; any other value maps to the second.
        itemS =vipListBean.regwaterType==1?"无限制":"限制";
        binding.tvEd.setText(itemS);
        binding.editApzj.setText(""+vipListBean.expertNum);
        binding.editRemark.setText(!TextUtils.isEmpty(vipListBean.remark)?vipListBean.remark:"");
        // Option order matters: index 0 is the label that is sent back as type 1 on submit.
        List<Object> strings=new ArrayList<>();
        strings.add("无限制");
        strings.add("限制");
        binding.allEd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OptionPicker picker = new OptionPicker(VipServiceActivity.this);
                picker.show();
                picker.setData(strings);
                picker.setOnOptionPickedListener(new OnOptionPickedListener() {
                    @Override
                    public void onOptionPicked(int i, Object o) {
                        // o is always one of the two strings in the list above, so the cast holds.
                        itemS= (String) o;
                        binding.tvEd.setText(itemS);
                    }
                });
            }
        });
        binding.tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Argument order is accompanyNum, agentNum, expertNum, record id, regwaterNum,
                // type, remark. Counts are sent as the raw field text. Type is 1 when itemS is the
                // first label and 2 otherwise, mirroring the mapping used when the form was
                // filled.
                new MeRepository(VipServiceActivity.this).vipServiceUpdate(binding.editPz.getText().toString(),binding.editDwz.getText().toString(),binding.editApzj.getText().toString(),vipListBean.id,binding.editVideoFree.getText().toString(),itemS.equals("无限制")?1:2,binding.editRemark.getText().toString()).subscribe(new KKMSubscriber<BaseResponse>() {
                    @Override
                    protected void onFinish() {

                    }

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        if (baseResponse.code==10000){
                            // The flag is set before finish so that VipListActivity.onResume sees
                            // it when this screen closes.
                            VipListActivity.isChange=true;
                            finish();
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void registerListener() {

    }

    @Override
    protected void onResetData() {

    }

    @Override
    protected ActivityVipServiceBinding getViewBinding() {
        return ActivityVipServiceBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {

    }
}
