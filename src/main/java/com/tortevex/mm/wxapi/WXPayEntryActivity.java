package com.tortevex.mm.wxapi;

import android.content.Intent;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tortevex.mm.config.PreferenceManager;
import com.tortevex.mm.home.ui.activity.HomeCommonActivity;
import com.tortevex.mm.member.ui.activity.MemberCommonActivity;

/**
 * @des 微信支付回调 (opened like WXEntryActivity, which hands WeChat's answer to onResp)
 **/
public class WXPayEntryActivity extends WXEntryActivity {

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                // The flags that the pay pages set name the paid page; a success clears them.
                PreferenceManager preferences = PreferenceManager.getInstance();
                boolean member = preferences.getIsMemberVipPay();
                boolean prescript = preferences.getIsPrescriptPay();
                boolean video = preferences.getVideoAppointPay();
                preferences.setIsMemberVipPay(false);
                preferences.setIsPrescriptPay(false);
                preferences.setVideoAppointPay(false);
                if (member) {
                    MemberCommonActivity.startActivity(this, MemberCommonActivity.PAYSUCCESS, "支付结果", null);
                } else if (!prescript) {
                    // A visit, as the free booking opens it. The prescription page reloads its
                    // state when it shows again.
                    Intent intent = new Intent(this, HomeCommonActivity.class);
                    intent.putExtra(HomeCommonActivity.TAG, HomeCommonActivity.PAYSUCCESS);
                    intent.putExtra(HomeCommonActivity.TITLE, "挂号结果");
                    intent.putExtra(HomeCommonActivity.DATA, video);
                    startActivity(intent);
                }
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                Toast.makeText(this, "已取消支付", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, "支付失败", Toast.LENGTH_LONG).show();
            }
        }
        finish();
    }
}
