/*
 * Turns the login dialog layout into a terms-and-privacy consent prompt. It relabels the title and
 * the two buttons and hides the close icon. It fills the info text with a numbered notice holding
 * two tappable links, each opening its agreement page in WebViewActivity. Callers react to accept
 * or decline through getLogin and getCancel, which work only after onCreate has inflated the
 * binding.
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

import com.quanevio.baseproject.utils.android.SpannableStringUtils;
import com.quanevio.baseproject.view.dialog.BaseDialog;
import com.tortevex.mm.activity.webview.WebViewActivity;
import com.tortevex.mm.databinding.DialogLoginBinding;

public class DialogPrivacyPermission extends BaseDialog {

    /**
     * Null until onCreate inflates the layout, so the getters below throw a NullPointerException
     * if called before the dialog is first shown.
     */
    DialogLoginBinding binding;

    /**
     * Kept so the link taps can start WebViewActivity from an Activity context.
     */
    private Activity context;

    public DialogPrivacyPermission(@NonNull Activity context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogLoginBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        binding.tvTitle.setText("服务协议及隐私权政策");
        binding.tvLogin.setText("同意并接受");
        binding.tvLoginCancel.setText("暂不同意");
        // With the close icon gone, the two buttons handed out by the getters are the only
        // controls left.
        binding.ivClose.setVisibility(View.GONE);

        // Without LinkMovementMethod the ClickableSpans are drawn but taps on them never reach
        // their onClick.
        binding.tvInfo.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvInfo.setText(SpannableStringUtils.getBuilder("1、为了更好地为您提供服务、保障您的账号设备安全，我们会根据您使用功能的具体场景收集必要的信息（账号、设备信息等）。\n" +
                "2、摄像头、电话、位置等敏感权限均不会默认开启，您有权拒绝或取消这类授权。")
                .append("\n3、您可阅读").setForegroundColor(Color.parseColor("#565656"))
                .append("《用户注册协议》").setForegroundColor(Color.parseColor("#3667EF"))
                .setClickSpan(new ClickableSpan() {
                    // Overrides the default ClickableSpan look of link colour plus underline, so
                    // the link keeps this colour with no underline and no shadow.
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(Color.parseColor("#3667EF"));
                        ds.setUnderlineText(false);      //去掉下划线
                        ds.clearShadowLayer();
                    }

                    // Opens the user registration agreement page, titled to match the link text.
                    @Override
                    public void onClick(@NonNull View widget) {
                        //用户注册协议
                        startActivity(context, "https://api.health-app.example/yy-user/userTerms.html", "用户注册协议");

                    }
                })
                .append("和").setForegroundColor(Color.parseColor("#565656"))
                .append("《隐私权条款》").setForegroundColor(Color.parseColor("#3667EF"))
                .setClickSpan(new ClickableSpan() {
                    // Same styling as the first link, so both links look alike.
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(Color.parseColor("#3667EF"));
                        ds.setUnderlineText(false);      //去掉下划线
                        ds.clearShadowLayer();
                    }

                    // Opens the privacy terms page.
                    @Override
                    public void onClick(@NonNull View widget) {
                        //隐私协议
                        startActivity(context, "https://api.health-app.example/yy-user/privacyTerms.html", "隐私协议");
                    }
                })
                .append("了解详细信息。如您同意，请点击“同意”接受我们的服务。")
                .create());
    }

    /**
     * Builds an explicit intent for WebViewActivity carrying the page address, title and display
     * flags. Starting it from an Activity context means no new-task flag is needed.
     */
    private void startActivity(Activity context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("is_show_to_bar", true);
        intent.putExtra("title", title);
        intent.putExtra("type", 0);
        intent.putExtra("is_quick_back", true);
        context.startActivity(intent);
    }

    public TextView getCancel() {
        return binding.tvLoginCancel;
    }

    /**
     * Returns the accept button, which was relabelled in onCreate, so the caller can attach its
     * own click handling.
     */
    public TextView getLogin() {
        return binding.tvLogin;
    }
}
