/*
 * Binds RegWaterBean rows for follow-up reminders (type 1) or review invitations (any other type),
 * showing patient, visit details, expected revisit time and an action button whose label and
 * background follow the row's remind or invite flag. Each bound row wires a date picker that posts
 * a new revisit date, an action button that calls remind or invite and then opens the chat screen,
 * and a long-press popup that deletes the record or opens the booking history. A touch listener
 * records the touch x that the popup later uses as its offset. The popup helper is created on the
 * first long press and then shared by all rows.
 */
package com.tortevex.mm.msg.user.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.google.gson.Gson;
import com.quanevio.baseproject.view.menu.EasePopupMenuHelper;
import com.quanevio.baseproject.view.menu.OnPopupMenuDismissListener;
import com.quanevio.baseproject.view.menu.OnPopupMenuItemClickListener;
import com.tortevex.mm.R;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.msg.user.chat.KMMSeviceChatActivity;
import com.tortevex.mm.msg.user.model.bean.RegWaterBean;
import com.tortevex.mm.msg.user.model.repository.MsgRepository;
import com.tortevex.mm.msg.user.ui.activity.MsgCommonActivity;

import java.util.List;

/**
 * 订单提醒适配器
 */
public class NewServiceRegwaterOrPjAdapter extends
                    BaseQuickAdapter<RegWaterBean, BaseViewHolder> {

    //type  标识类型 1 订单提醒  2邀请评价
    int type;
    /**
     * Supplies the network calls; its activity field is the context for the date picker and the
     * booking-history screen.
     */
    MsgRepository msgRepository;
    public NewServiceRegwaterOrPjAdapter(int layoutResId,
                                         List<RegWaterBean> data, MsgRepository msgRepository, int type) {
        super(layoutResId, data);
        this.msgRepository = msgRepository;
        this.type = type;
    }

     /**
      * Null until the first long press on any row, then reused for every later popup.
      */
     private EasePopupMenuHelper menuHelper;
     /**
      * X position of the latest touch on any row, relative to that row's view; showDefaultMenu
      * reads it to place the popup.
      */
     private float touchX;

    @Override
    protected void convert(BaseViewHolder holder, RegWaterBean item) {
        holder.setText(R.id.tv_username, item.name + "  " + item.sexStr);
        holder.setText(R.id.tv_content, "就诊日期：" + item.doctorName + " " + item.registerDate +
                " " + item.timeIdStr);
        // timeStr stays empty when visitTime is null or empty, and that hides the time label
        // below.
        String  timeStr = "";
        if(!TextUtils.isEmpty(item.visitTime)){
            timeStr = "预计复诊：" + item.visitTime;
        }
        if(TextUtils.isEmpty(timeStr)){
            // INVISIBLE rather than GONE keeps the label's space, so rows with and without a
            // revisit time keep the same layout.
            holder.getView(R.id.tv_time).setVisibility(View.INVISIBLE);
        }else{
            holder.setText(R.id.tv_time,timeStr );
            holder.getView(R.id.tv_time).setVisibility(View.VISIBLE);
        }
        if(type == 1 ){
            // A null or 1 remind value means not yet reminded (blue button); any other value, such
            // as the 2 set after a successful remind call, shows the gray reminded state.
            if(item.remind == null || item.remind == 1){
                holder.setText(R.id.tv_notfiy, "提醒复诊");
                holder.getView(R.id.tv_notfiy).setBackgroundResource(R.drawable.bg_blue_btn);
            }else{
                holder.setText(R.id.tv_notfiy, "已提醒");
                holder.getView(R.id.tv_notfiy).setBackgroundResource(R.drawable.bg_gray_btn);
            }
        }else{
            //邀请评价
            holder.getView(R.id.tv_change_time).setVisibility(View.GONE);
            // Same rule for invitations: null or 1 shows the blue invite button, any other value
            // (2 after a successful invite) the gray invited state.
            if(item.invite == null || item.invite == 1){
                holder.setText(R.id.tv_notfiy, "邀请评价");
                holder.getView(R.id.tv_notfiy).setBackgroundResource(R.drawable.bg_blue_btn);
            }else{
                holder.setText(R.id.tv_notfiy, "已邀请");
                holder.getView(R.id.tv_notfiy).setBackgroundResource(R.drawable.bg_gray_btn);
            }
        }

        holder.getView(R.id.item_view).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                touchX = motionEvent.getX();
                // Returning false leaves the event unconsumed, so the long-click listener below
                // still fires after touchX is stored.
                return false;
            }
        });
        holder.getView(R.id.item_view).setOnLongClickListener(v -> {
            if(menuHelper == null){
                menuHelper = new EasePopupMenuHelper();
            }
            showDefaultMenu(holder.getView(R.id.item_view), item);
            return true;
        });

        holder.getView(R.id.tv_change_time).setOnClickListener(v -> {
            // The picker is built from the repository's activity rather than the adapter context.
            DatePicker picker = new DatePicker(msgRepository.activity);
            picker.show();
            picker.setOnDatePickedListener(new OnDatePickedListener() {
                @Override
                public void onDatePicked(int year, int month, int day) {
                    // The label changes right away, before the server answers; month and day are
                    // joined without zero padding, so single-digit values stay one digit.
                    holder.setText(R.id.tv_time, "预计复诊：" + year + "-" + month + "-" + day);
                    //改变日期
                    msgRepository.visit(item.regOrderId, year + "-" + month + "-" + day).subscribe(new KKMSubscriber<BaseResponse>() {
                        @Override
                        public void onSuccess(BaseResponse baseResponse) {
                           // Only code 10000 counts as success; storing visitTime on the item
                           // makes later rebinds show the new date too.
                           if(baseResponse.code == 10000){
                               item.visitTime = year + "-" + month + "-" + day;
                               notifyDataSetChanged();
                           }
                        }

                        @Override
                        protected void onFinish() {

                        }
                    });
                }
            });
        });
        holder.getView(R.id.tv_notfiy).setOnClickListener(v -> {
            //提醒
            if(type == 1){
                // On success remind becomes 2, the rebind turns the button gray, and the chat
                // screen opens with the item as JSON and code 6, while invitations pass 5.
                msgRepository.remind(item.regOrderId).subscribe(new KKMSubscriber<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                       if(baseResponse.code == 10000){
                           item.remind = 2;
                           notifyDataSetChanged();
                           KMMSeviceChatActivity.actionStart(getContext(), item.userId, 1, new Gson().toJson(item), 6);
                       }
                    }

                    @Override
                    protected void onFinish() {

                    }
                });
            }else{
                //邀请
                msgRepository.invite(item.regOrderId).subscribe(new KKMSubscriber<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        if(baseResponse.code == 10000){
                            item.invite = 2;
                            notifyDataSetChanged();
                            // The invite path mirrors the remind path: on 10000 invite is set to
                            // 2, the rows rebind, and the chat screen opens.
                            KMMSeviceChatActivity.actionStart(getContext(), item.userId, 1, new Gson().toJson(item), 5);
                        }
                    }

                    @Override
                    protected void onFinish() {

                    }
                });
            }

        });

    }


    /**
     * Item id 1 deletes the row's reminder or evaluation record by regOrderId, and id 3 opens the
     * booking history for the row's user; any other id returns false.
     */
    private void showDefaultMenu(View view, RegWaterBean regWaterBean) {
        menuHelper.addItemMenu(0, 1, 0, "标记处理完成");
        menuHelper.addItemMenu(0, 3, 2, "查看订单记录");

        menuHelper.initMenu(view);
        menuHelper.setOnPopupMenuItemClickListener(new OnPopupMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item, int position) {
                int itemId = item.getItemId();
                if (itemId == 1) {
                    // delete
                    if(type == 1){
                        msgRepository.delRegwater(regWaterBean.regOrderId)
                                .subscribe(new KKMSubscriber<BaseResponse>() {
                                    @Override
                                    public void onSuccess(BaseResponse baseResponse) {
                                        // The row is removed only if the server returns 10000 and
                                        // the bean is still in the adapter's list, so a bean
                                        // already gone is not removed twice.
                                        if(baseResponse.code == 10000 &&
                                                getData().indexOf(regWaterBean)>=0){
                                            getData().remove(regWaterBean);
                                            notifyDataSetChanged();
                                        }
                                    }

                                    @Override
                                    protected void onFinish() {

                                    }
                                });
                    }else{
                        msgRepository.delEvaluate(regWaterBean.regOrderId)
                                .subscribe(new KKMSubscriber<BaseResponse>() {
                            @Override
                            public void onSuccess(BaseResponse baseResponse) {
                                // Same guard as the reminder branch, for evaluation records.
                                if(baseResponse.code == 10000 &&
                                        getData().indexOf(regWaterBean)>=0){
                                    getData().remove(regWaterBean);
                                    notifyDataSetChanged();
                                }
                            }

                            @Override
                            protected void onFinish() {

                            }
                        });
                    }
                    return true;
                } else if (itemId == 3) {
                    //会员预约记录
                    Bundle bundle = new Bundle();
                    // The user id travels in the bundle under the key "userkey".
                    bundle.putString("userkey", regWaterBean.userId);
                    MsgCommonActivity.startActivity(msgRepository.activity, 9, "预约记录", bundle);
                    return true;
                }
                return false;
            }
        });
        menuHelper.setOnPopupMenuDismissListener(new OnPopupMenuDismissListener() {
            @Override
            public void onDismiss(PopupMenu menu) {
            }
        });
        // Shown at the stored touch x with a zero y offset.
        menuHelper.show((int) touchX, 0);
    }
}
