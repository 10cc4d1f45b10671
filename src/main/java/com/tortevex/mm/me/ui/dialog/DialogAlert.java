/*
 * Confirmation dialog whose cancel button dismisses it. Callers use the getters to reach the OK
 * button, the cancel button and the message text so they can set the wording and the OK action.
 */
package com.tortevex.mm.me.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.quanevio.baseproject.view.dialog.BaseDialog;
import com.tortevex.mm.databinding.DialogAlertBinding;

/**
 * 确认提示弹框
 */
public class DialogAlert extends BaseDialog {

    DialogAlertBinding binding;

    public DialogAlert(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogAlertBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Each getter reads binding, which is assigned only in onCreate, so the getters must be called
     * after the dialog has been created.
     */
    public TextView getTvOk() {
        return binding.tvOk;
    }

    public TextView getTvCancel() {
        return binding.tvCancel;
    }

    public TextView getTvDlertMessage(){
        return binding.tvAlertMessage;
    }
}
