/*
 * Share dialog at the bottom of the screen: onCreate inflates the layout and wires only the cancel
 * button, and show stretches the window to full width at the bottom. The getters read the binding,
 * which is created in onCreate, and Dialog runs onCreate during the first show; so callers call
 * show before taking the buttons to set their click actions.
 */
package com.tortevex.mm.home.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.quanevio.baseproject.view.dialog.BaseDialog;
import com.tortevex.mm.databinding.DialogShareBinding;

/**
 * 底部分享弹框：微信好友、朋友圈、抖音、快手。各入口的点击由调用方设置（先 show 再取按钮）。
 */
public class ShareDialog extends BaseDialog {

    DialogShareBinding binding;

    public ShareDialog(Activity context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogShareBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);
        binding.tvShareCancel.setOnClickListener(v -> dismiss());
    }

    @Override
    public void show() {
        super.show();
        // Adjusted after super.show, when the dialog has been created; bottom gravity with
        // MATCH_PARENT width spans the bottom edge of the screen.
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            window.setGravity(Gravity.BOTTOM);
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
        }
    }

    public LinearLayout getShareWechat() {
        return binding.allShareWechat;
    }

    public LinearLayout getSharePyq() {
        return binding.allSharePyq;
    }

    public LinearLayout getShareDouyin() {
        return binding.allShareDouyin;
    }

    public LinearLayout getShareKuaishou() {
        return binding.allShareKuaishou;
    }
}
