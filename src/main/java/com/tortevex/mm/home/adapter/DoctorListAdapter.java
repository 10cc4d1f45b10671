/*
 * Renders a doctor's schedule as a multi-type list. TITLE rows show a hospital name; CONTENT rows
 * show one slot with its date, weekday, time of day, fee and a booking button; NODATA rows only
 * inflate their layout. The button's label and background come from the slot's arrangeStatus,
 * availableNumcout and amends fields and from untiteKey, which callers set through setUntiteKey
 * before rows are bound.
 */
package com.tortevex.mm.home.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanevio.baseproject.utils.DateUtils;
import com.tortevex.mm.R;
import com.tortevex.mm.home.model.bean.ArrangeWaterListDTO;
import com.tortevex.mm.utils.CommUtil;
import com.tortevex.mm.utils.KKMLogUtils;

import java.util.List;

public class DoctorListAdapter extends BaseMultiItemQuickAdapter<ArrangeWaterListDTO, BaseViewHolder> {

    public static final int TITLE = 1;
    public static final int NODATA = 2;

    public static final int CONTENT = 0;

    /**
     * When this is 1, open slots are labelled "改诊"; any other value gives "挂号". The setter does
     * not refresh the list, so rows already bound keep their label until they are rebound.
     */
    private int untiteKey = 0;

    public DoctorListAdapter(List<ArrangeWaterListDTO> data) {
        super(data);
        addItemType(NODATA, R.layout.item_layout_doctor_list_no_data);
        addItemType(TITLE, R.layout.item_layout_doctor_list_title);
        addItemType(CONTENT, R.layout.item_layout_doctor_list_content);

    }

    @Override
    protected void convert(BaseViewHolder helper, ArrangeWaterListDTO item) {
        KKMLogUtils.logI("type: " + item.getItemType());
        KKMLogUtils.logI("itemEntity: " + item.toString());
        switch (item.getItemType()) {
            case TITLE:
                helper.setText(R.id.tv_title_right,item.hospitalName);
                break;

            case CONTENT:
                KKMLogUtils.logI("data:" + item.toString());
                // A timeId of 1 gives "上午", 2 gives "下午" and any other value gives "晚上". For
                // example, timeId 2 shows the date, its weekday from DateUtils.dateToWeek, and
                // "下午".
                helper.setText(R.id.tv_content_time,item.registerDate+" "+DateUtils.dateToWeek(item.registerDate)+" "+(item.timeId==1?"上午":(item.timeId==2?"下午":"晚上")));
                helper.setText(R.id.tv_content_info,"专家 挂号费 "+ CommUtil.getAmountF2Y(item.registerFee)+"元");
                TextView btn = helper.getView(R.id.tv_content_btn);
                // tv_amends is hidden first so that a recycled row can only show it through the
                // fully-booked branch below.
                helper.getView(R.id.tv_amends).setVisibility(View.GONE);
                // The null check comes first so that a missing arrangeStatus counts as stopped
                // instead of being unboxed. Any value other than 1 shows the gray "停诊" button.
                if (item.arrangeStatus==null||item.arrangeStatus != 1) {
                    btn.setText("停诊");
                    btn.setBackgroundResource(R.drawable.bg_gray_btn);
                } else {
                    if (item.availableNumcout > 0) {
                        if(untiteKey ==1){
                            btn.setText("改诊");
                        }else{
                            btn.setText("挂号");
                        }
                        btn.setBackgroundResource(R.drawable.bg_blue_btn);
                    } else {
                        btn.setText("约满");
                        btn.setBackgroundResource(R.drawable.bg_gray_btn);
                        if (item.amends != null && item.amends == 1) {
                            helper.getView(R.id.tv_amends).setVisibility(View.VISIBLE);
                        } else {
                            helper.getView(R.id.tv_amends).setVisibility(View.GONE);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }
    public void setUntiteKey(int untiteKey) {
        this.untiteKey=untiteKey;
    }
}
