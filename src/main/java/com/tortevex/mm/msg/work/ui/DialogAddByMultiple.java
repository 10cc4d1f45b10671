/*
 * A dialog in which the user steps a whole-number multiple up and down. A TextWatcher on
 * tvMultiple copies every text change into the multiple field, which getMultiple returns. The
 * confirm button only forwards the click to the listener set with setOnConfirm, and the caller
 * then reads getMultiple. The handlers exist only after onCreate has run, that is, once the dialog
 * has been shown.
 */
package com.tortevex.mm.msg.work.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.quanevio.baseproject.view.dialog.BaseDialog;
import com.tortevex.mm.databinding.DialogAddByMultipleBinding;

public class DialogAddByMultiple extends BaseDialog {

    DialogAddByMultipleBinding binding;
    private Activity context;
    private int multiple;

    public DialogAddByMultiple(Activity context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogAddByMultipleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivClose.setOnClickListener(view -> {
            dismiss();
        });
        binding.ivSubtract.setOnClickListener(view -> {
            String multipleStr = binding.tvMultiple.getText().toString().trim();
            // The text "0" blocks the decrement, so tapping from 1 gives 0 and further taps change
            // nothing.
            if (multipleStr != null && !multipleStr.equals("0")) {
                int multiple = Integer.parseInt(multipleStr) - 1;
                binding.tvMultiple.setText(String.valueOf(multiple));
            }
        });
        binding.ivAdd.setOnClickListener(view -> {
            String multipleStr = binding.tvMultiple.getText().toString().trim();
            // Parses the current text and adds one; "4" becomes "5".
            int multiple = multipleStr == null ? 0 : Integer.parseInt(multipleStr) + 1;
            binding.tvMultiple.setText(String.valueOf(multiple));
        });
        binding.tvConfirm.setOnClickListener(view -> {
            // Confirm does not dismiss the dialog; the caller decides that.
            if (onConfirm != null) onConfirm.onClick(view);
        });

        binding.tvMultiple.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String multipleStr = binding.tvMultiple.getText().toString().trim();
                if (multipleStr == null || multipleStr.length() == 0) {
                    multiple = 0;
                } else {
                    multiple = Integer.parseInt(multipleStr);
                }
            }
        });

    }

    View.OnClickListener onConfirm;

    public void setOnConfirm(View.OnClickListener onConfirm) {
        this.onConfirm = onConfirm;
    }

    /**
     * Returns 0 until the text first changes.
     */
    public int getMultiple() {
        return multiple;
    }
}
