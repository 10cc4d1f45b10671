/*
 * Binds coupon records to rows, and a type chosen by the caller decides how the validity text and
 * the use button behave. Type 1 shows start and end dates and makes the use button open
 * FindSpecialistActivity. Type 2 shows text only for expired coupons. Any other type sets only the
 * amount, title and description.
 */
package com.tortevex.mm.me.adapter;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tortevex.mm.R;
import com.tortevex.mm.home.ui.activity.FindSpecialistActivity;
import com.tortevex.mm.me.model.bean.CouponListDTO;
import com.tortevex.mm.utils.KKMLogUtils;

import java.util.List;

public class CouponListAdapter extends BaseQuickAdapter<CouponListDTO, BaseViewHolder> {

    private FragmentActivity activity;
    /**
     * Display mode fixed for the whole adapter; convert handles 1 and 2.
     */
    private int type;

    public CouponListAdapter(int layoutResId, List<CouponListDTO> data, int type, FragmentActivity activity) {
        super(layoutResId, data);
        this.type = type;
        this.activity = activity;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CouponListDTO o) {
        KKMLogUtils.logI("data:" + o.toString());
        // couponMoney is divided by 100 and then turned into text by concatenation with an empty
        // string.
        holder.setText(R.id.tvCouponFee, o.couponMoney / 100 + "");
        holder.setText(R.id.tvCouponTitle, o.couponName);
        holder.setText(R.id.tvCouponDesc, o.couponDesc);
        if (type == 1) {
            // Keeps the text before the first T of each timestamp; a value with no T is shown
            // whole.
            holder.setText(R.id.tvCouponTime, o.couponStart.split("T")[0] + "至" + o.couponEnd.split("T")[0]);

            holder.getView(R.id.btn_use).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, FindSpecialistActivity.class);
                    activity.startActivity(intent);
                }
            });
        } else if (type == 2) {
            // Only couponStatus -1 shows time text; other statuses clear tv_time.
            if (o.couponStatus == -1) {
                holder.setText(R.id.tvCouponTime, "已过期");//-1已过期
            } else {
                holder.setText(R.id.tvCouponTime, "");
            }

        }
    }
}
