/*
 * A dialog that collects a prescription name. A TextWatcher stores the trimmed text of etName, and
 * the confirm button forwards the click to the listener set with setOnConfirm, which can then read
 * getPrescriptionName.
 */
package com.tortevex.mm.msg.work.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.quanevio.baseproject.view.dialog.BaseDialog;
import com.tortevex.mm.databinding.DialogAddPrescriptionBinding;

public class DialogAddPrescription extends BaseDialog {

    DialogAddPrescriptionBinding binding;
    private Activity context;
    private String prescriptionName;

    public DialogAddPrescription(Activity context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogAddPrescriptionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivClose.setOnClickListener(view -> {
            dismiss();
        });
        binding.tvConfirm.setOnClickListener(view -> {
            // Confirm leaves the dialog open; closing it is up to the listener.
            if (onConfirm != null) onConfirm.onClick(view);
        });

        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Because the text is trimmed, a name made only of spaces is stored as "".
                prescriptionName = binding.etName.getText().toString().trim();
            }
        });

    }

    View.OnClickListener onConfirm;

    public void setOnConfirm(View.OnClickListener onConfirm) {
        this.onConfirm = onConfirm;
    }

    public String getPrescriptionName() {
        // Returns "" before anything has been typed, so callers never receive null.
        return prescriptionName == null ? "" : prescriptionName;
    }
}
