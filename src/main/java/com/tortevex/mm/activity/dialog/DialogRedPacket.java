/*
 * Shows a notice that a coupon was received, with the amount highlighted in large text. The
 * constructor turns the fee it is given into whole units by dividing by 100. onCreate uses that
 * value both in the headline and in the payment reminder. The view button checks login through
 * LoginUtils, opens the coupons page in MeCommonActivity when that check passes, and always closes
 * the dialog.
 */
package com.tortevex.mm.activity.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.quanevio.baseproject.utils.android.DimensUtils;
import com.quanevio.baseproject.utils.android.SpannableStringUtils;
import com.quanevio.baseproject.view.dialog.BaseDialog;
import com.tortevex.mm.activity.webview.WebViewActivity;
import com.tortevex.mm.databinding.DialogRedPacketBinding;
import com.tortevex.mm.me.ui.activity.MeCommonActivity;
import com.tortevex.mm.utils.LoginUtils;

public class DialogRedPacket extends BaseDialog {

    DialogRedPacketBinding binding;

    /**
     * Used for the login check and for opening the coupons page.
     */
    private FragmentActivity context;

    /**
     * Holds the amount already divided down to whole units, not the value the caller passed in.
     */
    Integer newCouponFee;

    public DialogRedPacket(@NonNull FragmentActivity context, Integer newCouponFee) {
        super(context);
        this.context = context;
        // Integer division truncates, so 1550 becomes 15 and 99 becomes 0. A null argument throws
        // a NullPointerException on unboxing.
        this.newCouponFee = newCouponFee / 100;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogRedPacketBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        //点击去查看
        binding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The coupons page is opened only when checkLogin returns true.
                if (LoginUtils.checkLogin(context, 0)) {

                    //个人中心-》优惠券
                    MeCommonActivity.startActivityMineCommonActivity(context, 3,
                            "我的优惠", 1);
                }

                // Runs whether or not the login check passed, so a tap always closes the dialog.
                dismiss();
            }
        });

        // Needed for the ClickableSpan below to receive touches at all.
        binding.tvInfo.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvInfo.setText(SpannableStringUtils.getBuilder("已经成功领取")
                .setForegroundColor(Color.parseColor("#ffffff"))
                .append(newCouponFee.toString())
                .setForegroundColor(Color.parseColor("#ffff80"))
                .setClickSpan(new ClickableSpan() {
                    // The span is used only for styling. The amount is drawn at 23dp, converted to
                    // pixels for the current screen, which makes it larger than the text around
                    // it.
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(Color.parseColor("#ffff80"));//设置文字颜色
                        ds.setTextSize(DimensUtils.dp2px(getContext(), 23f));//设置尺寸
                        ds.setUnderlineText(false);      //去掉下划线
                        ds.clearShadowLayer();
                    }

                    // Left empty, so tapping the amount does nothing.
                    @Override
                    public void onClick(@NonNull View widget) {
                    }
                })
                .append("元优惠券")
                .create());

        // Shows the same truncated whole-unit amount as the headline.
        binding.tvLoginCancel.setText("温馨提示：支付前，将自动减免" + newCouponFee + "元");
    }

    private void startActivity(Activity context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("is_show_to_bar", true);
        intent.putExtra("title", title);
        intent.putExtra("type", 0);
        intent.putExtra("is_quick_back", true);
        context.startActivity(intent);
    }

    public TextView getLogin() {
        return binding.tvLogin;
    }

}
