/*
 * Bottom-anchored, full-width dialog with two photo-source buttons and a cancel button. The
 * binding is created only in onCreate, which Dialog runs during the first show(), so both getters
 * return null until the dialog has been shown once.
 */
package com.tortevex.mm.me.ui.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.quanevio.baseproject.view.dialog.BaseDialog;
import com.tortevex.mm.databinding.DialogChoicePhotoBinding;

/**
 * 选择图片弹框：从相册选择 / 拍照，两项的点击由调用方设置（先 show 再取按钮）
 */
public class DialogChangeHeadIcon extends BaseDialog {

    DialogChoicePhotoBinding binding;

    public DialogChangeHeadIcon(Activity context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogChoicePhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);
        // Only cancel is wired here; the other two buttons do nothing until the caller gives them
        // listeners.
        binding.tvCancel.setOnClickListener(v -> dismiss());
    }

    @Override
    public void show() {
        // The window attributes are changed after super.show(), once onCreate has set the content.
        super.show();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            window.setGravity(Gravity.BOTTOM);
            // The width spans the screen, and the height is left as the dialog sets it.
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
        }
    }

    public TextView getTvPickPhone() {
        return binding.tvPickPhone;
    }

    public TextView getTvTakePhone() {
        return binding.tvTakePhone;
    }
}
