/*
 * Bottom-anchored dialog showing one evaluation's content, member name and time from the
 * EvaluateDTO given at construction. onCreate fills the views and closes the dialog on the close
 * icon or an outside touch; show() then sizes the window.
 */
package com.tortevex.mm.me.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.quanevio.baseproject.utils.android.ScreenUtils;
import com.quanevio.baseproject.view.dialog.BaseDialog;
import com.tortevex.mm.databinding.DialogEvaluateBinding;
import com.tortevex.mm.me.model.bean.EvaluateDTO;

/**
 * 评价弹框
 */
public class BottomEvaluateDialog extends BaseDialog {

    DialogEvaluateBinding binding;
    EvaluateDTO evaluateDTO;

    public BottomEvaluateDialog(FragmentActivity context, EvaluateDTO evaluateDTO) {
        super(context);
        this.evaluateDTO = evaluateDTO;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogEvaluateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);
        binding.ivClose.setOnClickListener(view ->
                dismiss()
        );
        // evaluateDTO is read here without a null check, so the constructor must be given a
        // non-null value.
        binding.tvEvaluateContent.setText(evaluateDTO.content);
        binding.tvEvaluateName.setText(evaluateDTO.memberName);
        binding.tvEvaluateTime.setText(evaluateDTO.insertTime);
    }

    @Override
    public void show() {
        super.show();
        // The window is resized after super.show(). For example, on a 2000 px tall screen it
        // becomes 1200 px high and full width, anchored to the bottom.
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            window.setGravity(Gravity.BOTTOM);
            layoutParams.height = ScreenUtils.getScreenHeight() * 3 / 5;
            layoutParams.width = ScreenUtils.getScreenWidth();
            window.setAttributes(layoutParams);
        }
    }
}
