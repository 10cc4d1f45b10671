package com.tortevex.mm.me.ui.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.quanevio.baseproject.view.dialog.BaseDialog;
import com.tortevex.mm.R;
import com.tortevex.mm.databinding.DialogShowDoctorQrCodeBinding;
import com.tortevex.mm.me.model.bean.DoctorStatistics;

/**
 * Dialog showing a doctor's name, number, avatar and QR code image taken from the DoctorStatistics
 * given at construction, with a cancel icon that dismisses it. Both images are loaded with Glide.
 */
public class DialogShowDoctorQRCode extends BaseDialog {
    DialogShowDoctorQrCodeBinding binding;
    /**
     * Drawable used for the avatar both while it loads and when the load fails.
     */
    int defaultAvatar = R.drawable.icon_sevice_head;
    private Activity context;
    private int multiple;
    View.OnClickListener onConfirm;
    DoctorStatistics doctorStatistics;

    public DialogShowDoctorQRCode(Activity context,DoctorStatistics doctorStatistics) {
        super(context);
        this.context=context;
        this.doctorStatistics=doctorStatistics;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogShowDoctorQrCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivCancel.setOnClickListener(view -> {
            dismiss();
        });
        // With null statistics the dialog still opens and can be closed, but its name, number and
        // images are left unfilled.
        if(doctorStatistics==null)return;

        binding.tvDoctorName.setText(doctorStatistics.doctorName);
        // The number is shown after a fixed "医生编号：" label.
        binding.tvDoctorNum.setText("医生编号："+doctorStatistics.doctorUid);

        Glide.with(this.getContext()).load(doctorStatistics.photoUrl).placeholder(defaultAvatar).error(defaultAvatar).into(binding.ivDoctorAvatar);

        // Unlike the avatar, the QR code has no placeholder or error image, so the view stays
        // empty until the image loads.
        Glide.with(this.getContext()).load(doctorStatistics.doctorQrcode).into(binding.ivQrCode);
    }
}
