/*
 * Binds appointment records to list rows and wires each row's buttons to follow-up network calls.
 * convert fills the doctor, member, hospital, visit time and fee views, and styles the fee by the
 * vip flag. It uses the state code to choose the status text, its color and which of three action
 * buttons is visible. The rebook button looks up the doctor and opens the detail screen, and the
 * evaluate buttons open the writing screen or fetch and show an existing evaluation. The pay
 * button calls goContinuePay, which asks the repository passed to the constructor for a payment
 * order and passes it to WxPayUtils.
 */
package com.tortevex.mm.me.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanevio.baseproject.utils.DateUtils;
import com.quanevio.baseproject.utils.StringUtils;
import com.quanevio.baseproject.utils.android.ToastUtils;
import com.tortevex.mm.R;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.home.model.bean.BookServiceBean;
import com.tortevex.mm.home.model.bean.DoctorListBean;
import com.tortevex.mm.home.model.bean.PayMethodBean;
import com.tortevex.mm.home.model.repository.HomeRepository;
import com.tortevex.mm.home.ui.activity.DoctorDetailActivity;
import com.tortevex.mm.me.model.bean.AppointListDTO;
import com.tortevex.mm.me.model.bean.EvaluateDTO;
import com.tortevex.mm.me.model.repository.MeRepository;
import com.tortevex.mm.me.ui.activity.MeCommonActivity;
import com.tortevex.mm.me.ui.dialog.BottomEvaluateDialog;
import com.tortevex.mm.utils.ImageLoadUtils;
import com.tortevex.mm.utils.KKMLogUtils;
import com.tortevex.mm.utils.WxPayUtils;

import java.util.List;

public class AppointListAdapter extends BaseQuickAdapter<AppointListDTO, BaseViewHolder> {

    /**
     * Host activity, used as the context for repositories, screen launches, the evaluation dialog
     * and payment.
     */
    private FragmentActivity activity;
    /**
     * Payment methods given to the constructor; goContinuePay reads only the first entry.
     */
    List<PayMethodBean> payMethodBeans;
    /**
     * Repository used by goContinuePay; the rebook and see-evaluation clicks build their own
     * repositories from activity instead.
     */
    HomeRepository homeRepository;

    public AppointListAdapter(FragmentActivity activity, int layoutResId, List<AppointListDTO> data, List<PayMethodBean> payMethodBeans, HomeRepository repository) {
        super(layoutResId, data);
        this.activity = activity;
        this.payMethodBeans = payMethodBeans;
        this.homeRepository = repository;
    }

    /**
     * Called by BaseQuickAdapter for each bound row. The holder may still show another row's data,
     * so the branches below set text, color and visibility again rather than relying on the layout
     * defaults.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder holder, AppointListDTO o) {
        AppointListDTO itemEntity = o;
        KKMLogUtils.logI("data:" + itemEntity.toString());
        // With no photo URI the icon shows the default head, so the view does not keep the image
        // of a previous row.
        if (!StringUtils.isEmpty(itemEntity.photoUri)) {
            ImageLoadUtils.loadImgCircle(getContext(), holder.getView(R.id.ivUserIcon), itemEntity.photoUri);
        } else {
            holder.setImageResource(R.id.ivUserIcon, R.drawable.icon_sevice_head);
        }
        holder.setText(R.id.tvAppointDocName, itemEntity.doctorName);
        holder.setText(R.id.tvAppointDocLczc, itemEntity.lczc);
        holder.setText(R.id.tvAppointMemberName, itemEntity.name);
        // The null check comes first because arrangeType is a boxed value. Only 2 picks the video
        // label; null or any other value picks the offline one.
        if (itemEntity.arrangeType != null && itemEntity.arrangeType == 2) {
            holder.setText(R.id.tvAppointMode, R.string.appoint_video);
        } else {
            holder.setText(R.id.tvAppointMode, R.string.appoint_offline);
        }
        holder.setText(R.id.tvAppointHospital, itemEntity.hospitalName);
        // Joins the date, its weekday from DateUtils.dateToWeek and a period label. timeId 1 gives
        // the first label, 2 the second, and any other value, for example 3, the third.
        holder.setText(R.id.tvAppointTime, itemEntity.registerDate + " " + DateUtils.dateToWeek(itemEntity.registerDate) + " " + (itemEntity.timeId == 1 ? "上午" : itemEntity.timeId == 2 ? "下午" : "晚上"));

        TextView tvPayFee = holder.getView(R.id.tvAppointPayFee);
        TextView tvPayFeeLabel = holder.getView(R.id.tvAppointPayFeeLabel);
        tvPayFee.setText(itemEntity.fee);
        // vip 2 gets a rounded colored badge and a struck-through fee; null or any other vip value
        // gets the plain label.
        if (itemEntity.vip != null && itemEntity.vip == 2) {//Vip
            GradientDrawable gradientDrawable1 = new GradientDrawable();
            // The corner radius is in pixels. A new drawable is made on each bind, so rows never
            // share one background object.
            gradientDrawable1.setCornerRadius(50);
            tvPayFeeLabel.setTextColor(Color.WHITE);
            gradientDrawable1.setColor(Color.parseColor("#BA7D39"));
            tvPayFeeLabel.setBackground(gradientDrawable1);
            tvPayFeeLabel.setText(" 会员 ");
            // OR-ing the flag adds strike-through and keeps the view's other paint flags.
            tvPayFee.setPaintFlags(tvPayFee.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        } else {
            // Clearing the background and setting the color here undoes vip styling that a reused
            // row may still carry.
            tvPayFeeLabel.setBackground(null);
            tvPayFeeLabel.setText("实付款:");
            tvPayFeeLabel.setTextColor(Color.parseColor("#818181"));
            // AND with the flag's complement removes only strike-through; for example, STRIKE_THRU
            // plus ANTI_ALIAS becomes ANTI_ALIAS alone.
            tvPayFee.setPaintFlags(tvPayFee.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));

        }

        TextView tvAppointAgain = holder.getView(R.id.tvAppointAgain);
        TextView tvAppointContinuePay = holder.getView(R.id.tvAppointContinuePay);
        TextView tvAppointNowEvaluate = holder.getView(R.id.tvAppointNowEvaluate);
        TextView tvAppointSeeEvaluate = holder.getView(R.id.tvAppointSeeEvaluate);
        // The listener is replaced on each bind, so a click acts on the item of the row now shown.
        tvAppointAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//显示医生详情
                // Builds a fresh repository from activity rather than using the homeRepository
                // field.
                HomeRepository homeRepository = new HomeRepository(activity);
                homeRepository.queryDoctorInfo(itemEntity.doctorUid).subscribe(new KKMSubscriber<BaseResponse<List<DoctorListBean>>>() {
                    @Override
                    protected void onFinish() {
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<DoctorListBean>> baseResponse) {
                        // Only code 10000 continues; any other code shows the server message as a
                        // toast.
                        if (baseResponse.code == 10000) {
                            // Takes the first doctor of the result. A null or empty list returns
                            // without opening anything.
                            DoctorListBean doctorListBean = baseResponse.result != null && !baseResponse.result.isEmpty() ? baseResponse.result.get(0) : null;
                            if (doctorListBean == null)
                                return;
                            Bundle data = new Bundle();
                            // The detail screen receives the doctor as a Parcelable under the key
                            // data.
                            data.putParcelable("data", doctorListBean);
                            DoctorDetailActivity.skipAnotherActivity(activity, DoctorDetailActivity.class, data, false);
                        } else {
                            ToastUtils.showToast(baseResponse.message);
                        }
                    }
                });
            }
        });
        // Each listed case sets all three buttons' visibility, so a reused row shows only the
        // buttons meant for this state. An unlisted value reaches default, which sets nothing.
        switch (itemEntity.state) {
            case 1://待付款
            case 2://待付款
                // Only states 1 and 2 make the continue-pay button visible, and that button is the
                // only way goContinuePay is reached.
                tvAppointContinuePay.setVisibility(View.VISIBLE);
                tvAppointNowEvaluate.setVisibility(View.GONE);
                tvAppointSeeEvaluate.setVisibility(View.GONE);

                holder.setText(R.id.tvAppointPayStatus, R.string.waitpay);
                holder.setTextColor(R.id.tvAppointPayStatus, getContext().getResources().getColor(R.color.appoint_pay_status_red));
                addChildClickViewIds(R.id.tvAppointContinuePay);
                break;
            case 3://待面诊
                tvAppointContinuePay.setVisibility(View.GONE);
                tvAppointNowEvaluate.setVisibility(View.GONE);
                tvAppointSeeEvaluate.setVisibility(View.GONE);
                holder.setText(R.id.tvAppointPayStatus, R.string.waitvisit);
                holder.setTextColor(R.id.tvAppointPayStatus, getContext().getResources().getColor(R.color.coupon_nouse_blud));

                break;
            case 4://退款中
                tvAppointContinuePay.setVisibility(View.GONE);
                tvAppointNowEvaluate.setVisibility(View.GONE);
                tvAppointSeeEvaluate.setVisibility(View.GONE);
                holder.setText(R.id.tvAppointPayStatus, R.string.appoint_refunding);
                holder.setTextColor(R.id.tvAppointPayStatus, getContext().getResources().getColor(R.color.color_81));

                break;
            case 5://退款成功
            case 9://退款成功
                tvAppointContinuePay.setVisibility(View.GONE);
                tvAppointNowEvaluate.setVisibility(View.GONE);
                tvAppointSeeEvaluate.setVisibility(View.GONE);
                holder.setText(R.id.tvAppointPayStatus, R.string.appoint_refunded);
                holder.setTextColor(R.id.tvAppointPayStatus, getContext().getResources().getColor(R.color.color_81));

                break;
            case 6://暂停会见
                tvAppointContinuePay.setVisibility(View.GONE);
                tvAppointNowEvaluate.setVisibility(View.GONE);
                tvAppointSeeEvaluate.setVisibility(View.GONE);
                holder.setText(R.id.tvAppointPayStatus, R.string.appoint_stop);
                holder.setTextColor(R.id.tvAppointPayStatus, getContext().getResources().getColor(R.color.color_81));

                break;
            case 7://关闭，包括评价完的
                // isEvaluate 1 shows the see-evaluation button; null or any other value shows the
                // write-evaluation button and a different status text.
                if (itemEntity.isEvaluate != null && itemEntity.isEvaluate == 1) {//查看评价
                    tvAppointContinuePay.setVisibility(View.GONE);
                    tvAppointNowEvaluate.setVisibility(View.GONE);
                    tvAppointSeeEvaluate.setVisibility(View.VISIBLE);
                    holder.setText(R.id.tvAppointPayStatus, R.string.appoint_close);
                    holder.setTextColor(R.id.tvAppointPayStatus, getContext().getResources().getColor(R.color.color_81));
                    addChildClickViewIds(R.id.tvAppointSeeEvaluate);
                } else {
                    tvAppointContinuePay.setVisibility(View.GONE);
                    tvAppointNowEvaluate.setVisibility(View.VISIBLE);
                    tvAppointSeeEvaluate.setVisibility(View.GONE);
                    holder.setText(R.id.tvAppointPayStatus, R.string.waitevaluate);
                    holder.setTextColor(R.id.tvAppointPayStatus, getContext().getResources().getColor(R.color.coupon_nouse_blud));
                    addChildClickViewIds(R.id.tvAppointNowEvaluate);
                }
                break;
            case 8://已取消
                tvAppointContinuePay.setVisibility(View.GONE);
                tvAppointNowEvaluate.setVisibility(View.GONE);
                tvAppointSeeEvaluate.setVisibility(View.GONE);
                holder.setText(R.id.tvAppointPayStatus, R.string.appoint_cancel);
                holder.setTextColor(R.id.tvAppointPayStatus, getContext().getResources().getColor(R.color.color_81));
                break;
            case 10://用户申请退号
                tvAppointContinuePay.setVisibility(View.GONE);
                tvAppointNowEvaluate.setVisibility(View.GONE);
                tvAppointSeeEvaluate.setVisibility(View.GONE);
                // Unlike the other cases, this status text is a literal rather than a string
                // resource.
                holder.setText(R.id.tvAppointPayStatus, "用户申请退号");
                holder.setTextColor(R.id.tvAppointPayStatus, getContext().getResources().getColor(R.color.color_81));
                break;
            default:
                break;
        }


        // All three action listeners are set whatever the state. Buttons set to GONE cannot be
        // tapped, so only the visible one acts.
        tvAppointContinuePay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goContinuePay(itemEntity);
            }
        });
        tvAppointNowEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//写评价
                Bundle bundle = new Bundle();
                // The write screen gets the order id under BUSINESSIDTAG; MeCommonActivity is
                // opened with 9 and 0 as given.
                bundle.putString("BUSINESSIDTAG", itemEntity.regOrderId);
                MeCommonActivity.startActivityMineCommonActivity(activity, 9, "写评价", 0, bundle);
            }
        });

        tvAppointSeeEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//查看评价
                MeRepository meRepository = new MeRepository(activity);
                // Queries evaluations for this order and doctor, passing 0 for both remaining
                // arguments.
                meRepository.queryEvaluateList(itemEntity.regOrderId, itemEntity.doctorUid, 0, 0).subscribe(new KKMSubscriber<BaseResponse<List<EvaluateDTO>>>() {
                    @Override
                    protected void onFinish() {
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<EvaluateDTO>> baseResponse) {
                        if (baseResponse.code == 10000) {
                            // A null result ends silently. An empty list toasts that there is no
                            // comment; otherwise the first evaluation is shown in
                            // BottomEvaluateDialog.
                            if (baseResponse.result != null) {
                                EvaluateDTO evaluateDTO = !baseResponse.result.isEmpty() ? baseResponse.result.get(0) : null;
                                if (evaluateDTO != null) {
                                    new BottomEvaluateDialog(activity, evaluateDTO).show();
                                } else {
                                    ToastUtils.showToast("您没有评论!");
                                }
                            }
                        } else {
                            ToastUtils.showToast(baseResponse.message);
                        }

                    }
                });
            }
        });
    }

    /**
     * Requests a payment for the order with the first listed payment method and hands the returned
     * BookServiceBean to WxPayUtils.pay. With a null or empty payMethodBeans it returns before any
     * request is made.
     */
    private void goContinuePay(AppointListDTO appointListDTO) {

        if (payMethodBeans == null || payMethodBeans.size() == 0) {
            return;
        }
        // Uses the homeRepository field passed to the constructor, not a new repository.
        homeRepository.createThirdPay(appointListDTO.regOrderId, payMethodBeans.get(0).payMethodId).subscribe(new KKMSubscriber<BaseResponse<BookServiceBean>>() {

            @Override
            protected void onFinish() {

            }

            @Override
            public void onSuccess(BaseResponse<BookServiceBean> baseResponse) {
                // Code 10000 starts payment with the result; any other code shows the server
                // message.
                if (baseResponse.code == 10000) {
                    BookServiceBean data = baseResponse.result;
                    WxPayUtils.pay(activity, data);
                } else {
                    ToastUtils.showToast(baseResponse.message);
                }
            }
        });
    }
}
