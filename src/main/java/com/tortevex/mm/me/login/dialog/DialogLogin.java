/*
 * Shows a login-consent dialog. onCreate inflates the view binding, makes the cancel and close
 * controls dismiss the dialog, and builds one line of text with two clickable spans that open the
 * user-agreement and privacy pages in WebViewActivity. The confirm control gets no listener here.
 * Callers reach it through getAgree() and attach their own, so they must wait until onCreate has
 * run, because the binding is only created there.
 */
package com.tortevex.mm.me.login.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.quanevio.baseproject.utils.android.SpannableStringUtils;
import com.quanevio.baseproject.view.dialog.BaseDialog;
import com.tortevex.mm.activity.webview.WebViewActivity;
import com.tortevex.mm.databinding.DialogLoginBinding;

public class DialogLogin extends BaseDialog {

    /**
     * Stays null until onCreate runs, which happens when the dialog is first shown. Every access
     * through getAgree() depends on that order.
     */
    DialogLoginBinding binding;

    public DialogLogin(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflation comes after super.onCreate so the base dialog is set up before this layout
        // becomes the content view.
        binding = DialogLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Cancel and the close icon both only dismiss the dialog; neither reports a choice back to
        // the caller.
        binding.tvLoginCancel.setOnClickListener(view -> {
            dismiss();
        });
        binding.ivClose.setOnClickListener(view -> {
            dismiss();
        });

        // Without LinkMovementMethod the ClickableSpans below would still be drawn but would not
        // receive taps.
        binding.tvInfo.setMovementMethod(LinkMovementMethod.getInstance());
        // Builds the consent sentence as an intro, the bracketed user-agreement title, a joining
        // word and the bracketed privacy title. The colour and click calls follow the segment they
        // style.
        binding.tvInfo.setText(SpannableStringUtils.getBuilder("")
                .append("请阅读并同意")
                .setForegroundColor(Color.parseColor("#565656"))
                .append("《用户协议》").setForegroundColor(Color.parseColor("#3667EF"))
                .setClickSpan(new ClickableSpan() {
                    // The default ClickableSpan drawing uses the link colour and underlines the
                    // text. This override keeps the same colour as the foreground setting and
                    // removes the underline and shadow.
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(Color.parseColor("#3667EF"));
                        ds.setUnderlineText(false);
                        ds.clearShadowLayer();
                    }

                    @Override
                    public void onClick(View view) {
                        // getOwnerActivity() is non-null only when the dialog was built with an
                        // Activity context or had an owner set. The cast also requires that
                        // activity to be a FragmentActivity.
                        WebViewActivity.startActivity((FragmentActivity) getOwnerActivity(), "https://api.app.example/yy-user/userTerms.html", "用户协议");
                    }
                })
                .append("和").setForegroundColor(Color.parseColor("#565656"))
                .append("《隐私协议》").setForegroundColor(Color.parseColor("#3667EF"))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(Color.parseColor("#3667EF"));
                        ds.setUnderlineText(false);//取消下划线
                        ds.clearShadowLayer();
                    }

                    @Override
                    public void onClick(View view) {
                        // Mirrors the first span, passing the privacy page and its title to
                        // WebViewActivity.
                        WebViewActivity.startActivity((FragmentActivity) getOwnerActivity(), "https://api.app.example/yy-user/privacyTerms.html", "隐私协议");
                    }
                })
                .create());
    }

    /**
     * Calling this before the dialog is shown dereferences a null binding.
     */
    public TextView getAgree() {
        return binding.tvLogin;
    }
}
