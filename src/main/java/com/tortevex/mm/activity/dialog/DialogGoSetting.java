/*
 * Tells the user that a permission is missing and offers to open the system settings page. Close
 * and cancel dismiss the dialog. The settings button calls PermissionPageManagement.goToSetting
 * and leaves the dialog open. The message comes from info, which by default concerns the camera
 * and can be replaced through setInfo.
 */
package com.tortevex.mm.activity.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.quanevio.baseproject.utils.PermissionPageManagement;
import com.quanevio.baseproject.view.dialog.BaseDialog;
import com.tortevex.mm.activity.webview.WebViewActivity;
import com.tortevex.mm.databinding.DialogGoSettingBinding;

/**
 * 引导进入设置页面dialog
 */
public class DialogGoSetting extends BaseDialog {
    DialogGoSettingBinding binding;
    private Activity context;
    /**
     * Copied into tvInfo once, in onCreate.
     */
    private String info="你还没有为看名义开启\"相机\"权限，开启后才能使用相机拍照";

    public DialogGoSetting(Activity context) {
        super(context);
        this.context=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding=DialogGoSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.tvSettingCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.tvSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is not dismissed, so it is still showing when the user comes back
                // from settings.
                PermissionPageManagement.goToSetting(context);
            }
        });

        binding.tvInfo.setText(info);

    }

    private void startActivity(Activity appCompatActivity, String url, String title) {
        Intent intent = new Intent(appCompatActivity, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("is_show_to_bar", true);
        intent.putExtra("title", title);
        intent.putExtra("type", 0);
        intent.putExtra("is_quick_back", true);
        appCompatActivity.startActivity(intent);
    }

    /**
     * Call this before the dialog is first shown. onCreate copies info into the view only once, so
     * a later call does not change the visible text.
     */
    public void setInfo(String info) {
        this.info = info;
    }
}
