/*
 * Binds a visit-prescription record to a list row, showing the member's name, phone and time and a
 * fee line that turns whole-number fee amounts into yuan by dividing each by 100 with BigDecimal.
 */
package com.tortevex.mm.me.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanevio.baseproject.utils.android.LogUtils;
import com.tortevex.mm.R;
import com.tortevex.mm.me.model.bean.VisitPrescriptDTO;

import java.math.BigDecimal;
import java.util.List;

public class VisitPrescriptListAdapter extends BaseQuickAdapter<VisitPrescriptDTO, BaseViewHolder > {


    public VisitPrescriptListAdapter(int layoutResId, List<VisitPrescriptDTO> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, VisitPrescriptDTO data) {
        LogUtils.i("data:" + data.toString());
        holder.setText(R.id.tv_name, data.memberName);
        holder.setText(R.id.tv_phone, data.phone);
        // TextUtils.isEmpty treats null and empty alike, and the else branch sets blank text so a
        // reused row does not show an older time.
        if (!TextUtils.isEmpty(data.insertTime)) {
            holder.setText(R.id.tv_time, data.insertTime);
        } else {
            holder.setText(R.id.tv_time, "");
        }
        //药品费+诊疗费
        int generalNumber = data.visitFee + data.consultationFee;

        // 创建 BigDecimal 对象
        BigDecimal bd100 = new BigDecimal("100.00");

        // Dividing a whole number by 100.00 always has an exact result, so divide without a
        // rounding mode cannot throw here; with visitFee 1250 and consultationFee 300 the line
        // reads 12.5, 3 and a total of 15.5.
        BigDecimal bigCount = new BigDecimal(generalNumber);
        BigDecimal bigCount1 = new BigDecimal(data.visitFee);
        BigDecimal bigCount2 = new BigDecimal(data.consultationFee);

        // A zero consultation fee prints a literal 0. A round fee keeps a negative scale after
        // dividing, so each amount prints as a plain number.
        holder.setText(R.id.tv_message, "药品费用：" + bigCount1.divide(bd100).toPlainString() + "元 " +
                "诊疗费：" + (data.consultationFee == 0 ? 0 : bigCount2.divide(bd100).toPlainString()) + "元 " +
                "合计：" + bigCount.divide(bd100).toPlainString() + "元");
    }

}
