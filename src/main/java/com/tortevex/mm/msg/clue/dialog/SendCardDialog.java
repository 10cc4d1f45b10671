/*
 * Confirmation dialog that previews either a doctor card or a doctor's short video before it is
 * sent. The constructor used decides the preview: a non-null DoctorListBean shows the avatar, name
 * and title block, and otherwise the video card is filled from the PluginVideoBean. The dialog
 * wires only cancel; the caller attaches its own confirm handler to the view that getOk() returns.
 */
package com.tortevex.mm.msg.clue.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.quanevio.baseproject.view.dialog.BaseDialog;
import com.tortevex.mm.R;
import com.tortevex.mm.databinding.DialogSendCardBinding;
import com.tortevex.mm.home.model.bean.DoctorListBean;
import com.tortevex.mm.home.model.bean.PluginVideoBean;
import com.tortevex.mm.utils.ImageLoadUtils;
import com.tortevex.mm.utils.KKMLogUtils;

public class SendCardDialog extends BaseDialog {

    DialogSendCardBinding binding;
    DoctorListBean doctorListBean;
    PluginVideoBean videoBean;

    public SendCardDialog(Context context, DoctorListBean doctorListBean) {
        super(context);
        this.doctorListBean = doctorListBean;
    }

    public SendCardDialog(FragmentActivity context, PluginVideoBean videoBean) {
        super(context);
        this.videoBean = videoBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogSendCardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Each constructor sets only one of the two beans, so this null check picks the mode, and
        // the else branch reads videoBean as the one supplied.
        if (doctorListBean != null) {
            binding.allDoctor.setVisibility(View.VISIBLE);
            binding.tvTitle.setText("确定推荐此医生？");

            ImageLoadUtils.loadImgCircle(getContext(),
                    binding.ivLogo,
                    doctorListBean.photoUri);

            binding.tvName.setText(doctorListBean.doctorName);
            binding.tvZc.setText(doctorListBean.lczcName);
        } else {
            KKMLogUtils.logI("video:"+videoBean.toString());

            binding.allDoctor.setVisibility(View.GONE);
            binding.tvTitle.setText("确认发送此医生短视频？");

            binding.itemCardDoctorVideo.setVisibility(View.VISIBLE);
            // The video card is an included layout, so its child views are found by id rather than
            // through binding fields.
            ImageLoadUtils.loadImg(getContext(),
                    (ImageView) binding.itemCardDoctorVideo.findViewById(R.id.iv_video_bg),
                    videoBean.videoPiclink);
            ImageLoadUtils.loadImgCircle(getContext(),
                    (ImageView) binding.itemCardDoctorVideo.findViewById(R.id.iv_video_userhead),
                    videoBean.photoUri);
            ((TextView) binding.itemCardDoctorVideo.findViewById(R.id.tv_video_doctor_name)).setText(videoBean.doctorName);

        }

        binding.tvCancel.setOnClickListener(view -> {
            dismiss();
        });


    }

    /**
     * binding is set in onCreate, which Dialog runs on the first show(), so a caller must show the
     * dialog before using this view.
     */
    public View getOk() {
        return binding.tvSumbit;
    }
}
