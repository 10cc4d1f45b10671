/*
 * Binds one appointment record per list row: avatar, doctor, member and hospital names, visit
 * mode, date with weekday and time-of-day period, fee with a member-price treatment, and a colored
 * status label. The list library calls convert for each visible row and reuses row views. For that
 * reason, properties set in one branch, such as the fee strike-through or the label background,
 * are reset in the opposite branch so they don't leak from a previously bound record.
 */
package com.tortevex.mm.msg.user.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanevio.baseproject.utils.DateUtils;
import com.quanevio.baseproject.utils.StringUtils;
import com.tortevex.mm.R;
import com.tortevex.mm.me.model.bean.AppointListDTO;
import com.tortevex.mm.utils.ImageLoadUtils;
import com.tortevex.mm.utils.KKMLogUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class MsgAppointListAdapter extends BaseQuickAdapter<AppointListDTO, BaseViewHolder> {

    private FragmentActivity activity;

    public MsgAppointListAdapter(FragmentActivity activity, int layoutResId, @Nullable List<AppointListDTO> data) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, AppointListDTO item) {
        AppointListDTO data = item;
        // Logs the whole record on every bind, including while scrolling.
        KKMLogUtils.logI("data:" + data.toString());
        // An empty photoUri skips loading and shows the default head instead of whatever the
        // recycled view showed.
        if (!StringUtils.isEmpty(data.photoUri)) {
            ImageLoadUtils.loadImgCircle(getContext(), ((ImageView) helper.getView(R.id.ivUserIcon)), data.photoUri);
        } else {
            helper.setImageResource(R.id.ivUserIcon, R.drawable.icon_sevice_head);
        }
        helper.setText(R.id.tvAppointDocName, data.doctorName);
        helper.setText(R.id.tvAppointDocLczc, data.lczc);
        helper.setText(R.id.tvAppointMemberName, data.name);
        // Only arrangeType 2 selects the video label; null or any other value falls to the offline
        // label.
        if (data.arrangeType != null && data.arrangeType == 2) {
            helper.setText(R.id.tvAppointMode, R.string.appoint_video);
        } else {
            helper.setText(R.id.tvAppointMode, R.string.appoint_offline);
        }
        helper.setText(R.id.tvAppointHospital, data.hospitalName);
        // Joins the date, the weekday computed by DateUtils.dateToWeek and a period word: timeId 1
        // gives 上午 (morning), 2 gives 下午 (afternoon), and any other value gives 晚上 (evening), e.g.
        // timeId 3 ends the text with 晚上.
        helper.setText(R.id.tvAppointTime, data.registerDate + " " + DateUtils.dateToWeek(data.registerDate) + " " + (data.timeId == 1 ? "上午" : data.timeId == 2 ? "下午" : "晚上"));
        TextView tvPayFee = (TextView) helper.getView(R.id.tvAppointPayFee);
        TextView tvAppointPayFeeLabel = (TextView) helper.getView(R.id.tvAppointPayFeeLabel);
        tvPayFee.setText(data.fee);
        // vip 2 marks a member booking: the label becomes a white-on-brown pill reading 会员
        // (member) and the fee is struck through; null or any other value gets the plain gray 实付款
        // (amount paid) label.
        if (data.vip != null && data.vip.intValue() == 2) {
            GradientDrawable drawable1 = new GradientDrawable();
            // The radius is in pixels, not dp, so how round the corners look depends on screen
            // density.
            drawable1.setCornerRadius(50);
            //绘制字体颜色及背景颜色
            int tagColor1 = Color.parseColor("#BA7D39");
            tvAppointPayFeeLabel.setTextColor(Color.WHITE);
            drawable1.setColor(tagColor1);
            tvAppointPayFeeLabel.setBackground(drawable1);
            tvAppointPayFeeLabel.setText(" 会员 ");
            //添加删除线
            int tem = tvPayFee.getPaintFlags();
            // OR-ing adds the strike-through bit while keeping the other paint flags already set
            // on the view.
            tvPayFee.setPaintFlags(tem | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            tvAppointPayFeeLabel.setBackground(null);
            tvAppointPayFeeLabel.setText("实付款:");
            tvAppointPayFeeLabel.setTextColor(Color.parseColor("#818181"));
            int tem = tvPayFee.getPaintFlags();
            // Clearing the bit here removes the strike-through left by a recycled row that last
            // showed a member booking.
            tvPayFee.setPaintFlags(tem & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }
        // Maps the order state to a status text and color; states 1 and 2 share the
        // awaiting-payment label, while 4 to 6, 8 to 10 and an already evaluated state 7 all use
        // the gray color_81.
        switch (data.state) {
            case 1:
            case 2:
                helper.setText(R.id.tvAppointPayStatus, R.string.waitpay);
                helper.setTextColor(R.id.tvAppointPayStatus, getContext().getResources().getColor(R.color.appoint_pay_status_red));
                break;
            case 3:
                helper.setText(R.id.tvAppointPayStatus, R.string.waitvisit);
                helper.setTextColor(R.id.tvAppointPayStatus, getContext().getResources().getColor(R.color.coupon_nouse_blud));
                break;
            case 4:
                helper.setText(R.id.tvAppointPayStatus, R.string.appoint_refunding);
                helper.setTextColor(R.id.tvAppointPayStatus, getContext().getResources().getColor(R.color.color_81));
                break;
            case 5:
                helper.setText(R.id.tvAppointPayStatus, R.string.appoint_refunded);
                helper.setTextColor(R.id.tvAppointPayStatus, getContext().getResources().getColor(R.color.color_81));
                break;
            case 6:
                helper.setText(R.id.tvAppointPayStatus, R.string.appoint_stop);
                helper.setTextColor(R.id.tvAppointPayStatus, getContext().getResources().getColor(R.color.color_81));
                break;
            case 7://需要添加评价
                // isEvaluate 1 means already evaluated and shows as closed; null or any other
                // value shows the awaiting-evaluation label in blue.
                if (data.isEvaluate != null && data.isEvaluate == 1) {
                    helper.setText(R.id.tvAppointPayStatus, R.string.appoint_close);
                    helper.setTextColor(R.id.tvAppointPayStatus, getContext().getResources().getColor(R.color.color_81));
                } else {
                    helper.setText(R.id.tvAppointPayStatus, R.string.waitevaluate);
                    helper.setTextColor(R.id.tvAppointPayStatus, getContext().getResources().getColor(R.color.coupon_nouse_blud));
                }
                break;
            case 8:
                helper.setText(R.id.tvAppointPayStatus, R.string.appoint_cancel);
                helper.setTextColor(R.id.tvAppointPayStatus, getContext().getResources().getColor(R.color.color_81));
                break;
            case 9:
                // States 9 and 10 use literal text rather than string resources: a cancellation
                // done by customer service and a cancellation requested by the user.
                helper.setText(R.id.tvAppointPayStatus, "客服手动退号");
                helper.setTextColor(R.id.tvAppointPayStatus, getContext().getResources().getColor(R.color.color_81));
                break;
            case 10:
                helper.setText(R.id.tvAppointPayStatus, "用户申请退号");
                helper.setTextColor(R.id.tvAppointPayStatus, getContext().getResources().getColor(R.color.color_81));
                break;
        }
    }
}
