package com.tortevex.mm.msg.work.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanevio.baseproject.utils.android.DimensUtils;
import com.tortevex.mm.R;
import com.tortevex.mm.msg.work.model.bean.PatientBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Patient row. listType 0 and 2 show visit history and counts. Other types show the case,
 * prescription and purchase steps.
 */
public class PatientListAdapter extends BaseQuickAdapter<PatientBean, BaseViewHolder> {

    int listType;
    int defaultAvatar = R.drawable.icon_sevice_head;

    public PatientListAdapter(int layoutResId, @Nullable List<PatientBean> data, int listType) {
        super(layoutResId, data);
        this.listType = listType;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder holder, PatientBean patientBean) {
        //头像
        Glide.with(getContext()).load(patientBean.photoUrl).placeholder(defaultAvatar).error(defaultAvatar).into((ImageView) holder.getView(R.id.avatar));
        //名称 姓名+性别+年龄
        if (!TextUtils.isEmpty(patientBean.memberName)) {
            // Name, sex and age go on one line, for example "name 男 30岁". The line is set only
            // when memberName is non-empty.
            holder.setText(R.id.name, patientBean.memberName + " " + patientBean.sexStr + " " + patientBean.age + "岁");
        }
        //接诊消息时间或者就诊时间
        if (listType == 0 || listType == 2) {
            if (!TextUtils.isEmpty(patientBean.visitedRegisterDate)) {
                holder.setText(R.id.time, "最近就诊：" + patientBean.visitedRegisterDate);
            }
        } else {
            if (!TextUtils.isEmpty(patientBean.doctorMsgTime)) {
                holder.setText(R.id.time, patientBean.doctorMsgTime);
            }
        }
        if (!TextUtils.isEmpty(patientBean.doctorMsg)) {
            holder.setText(R.id.message, patientBean.doctorMsg);
        }
        //右上角已处理提醒
        TextView unhand_msg = holder.getView(R.id.tv_tag);
        // The tag is hidden on every bind.
        unhand_msg.setVisibility(View.GONE);

        //左下角流程节点
        List<String> tagList = new ArrayList<String>();
        // For listType 2 the doctor's name comes first among the tags.
        if (listType == 2 && !TextUtils.isEmpty(patientBean.doctorName)) {
            tagList.add(patientBean.doctorName);
        }
        if (listType == 0 || listType == 2) {
            // A null count shows as 0, for example "就诊0次".
            int visitNum = patientBean.visitNum == null ? 0 : patientBean.visitNum.intValue();
            int prescriptNum = patientBean.prescriptNum == null ? 0 : patientBean.prescriptNum.intValue();
            tagList.add("就诊" + visitNum + "次");
            tagList.add("购药" + prescriptNum + "次");
        } else {
            // A null flag counts as false.
            boolean mr = patientBean.isSubmitCase == null ? false : patientBean.isSubmitCase;
            boolean dp = patientBean.isDrugPurchases == null ? false : patientBean.isDrugPurchases;
            boolean dpd = patientBean.isPrescribing == null ? false : patientBean.isPrescribing;
            boolean dpf = patientBean.isReport == null ? false : patientBean.isReport;
            // The tags form a chain. The prescribing tag appears only once a case is submitted,
            // and the purchase tag only once prescribing is done. Example: case submitted but not
            // prescribed gives "已提交病例", "待开方".
            tagList.add(mr ? "已提交病例" : "未提交病例");
            if (mr) {
                tagList.add(dpd ? "已开方" : "待开方");
            }
            if (dpd) {
                tagList.add(dp ? "已购药" : "待购药");
            }
        }
        // A LayoutManager can belong to only one RecyclerView, so each bind builds its own
        // together with a new tag adapter.
        LinearLayoutManager mTagLayoutManager = new LinearLayoutManager(getContext());
        mTagLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        RecyclerView mRvMenuList = holder.getView(R.id.rv_tag);
        mRvMenuList.setLayoutManager(mTagLayoutManager);
        mRvMenuList.setVisibility(View.VISIBLE);
        UserTagAdapter mTagAdapter = new UserTagAdapter(R.layout.item_msg_tag, tagList);
        // Tag colours depend on listType; see UserTagAdapter.convert.
        mTagAdapter.setListType(listType);
        mRvMenuList.setAdapter(mTagAdapter);

        //消息未读数
        int unReadCounts = 0;
        // A null unread count is treated as 0, which hides both badges.
        if (patientBean.unReadCounts != null) {
            unReadCounts = patientBean.unReadCounts;
        }
        showUnreadNum(holder, unReadCounts);
    }


    /**
     * A positive count fills both badges and then shows only the left one. Zero or a negative
     * count hides both.
     */
    public void showUnreadNum(BaseViewHolder holder, int unreadNum) {
        if (unreadNum > 0) {
            holder.setText(R.id.unread_msg_number, handleBigNum(unreadNum));
            holder.setText(R.id.unread_msg_number_right, handleBigNum(unreadNum));
            showUnreadRight(holder, false);
        } else {
            holder.setGone(R.id.unread_msg_number, true);
            holder.setGone(R.id.unread_msg_number_right, true);
        }
    }


    /**
     * The count is capped for the badge: 99 gives "99", 100 gives "99+".
     */
    public String handleBigNum(int unreadNum) {
        if (unreadNum <= 99) {
            return String.valueOf(unreadNum);
        } else {
            return "99+";
        }
    }

    /**
     * Exactly one of the two badges is left visible: the right one when isShow is true, otherwise
     * the left one.
     */
    public void showUnreadRight(BaseViewHolder holder, boolean isShow) {
        if (isShow) {
            holder.setGone(R.id.unread_msg_number, true);
            holder.setVisible(R.id.unread_msg_number_right, true);
        } else {
            holder.setVisible(R.id.unread_msg_number, true);
            holder.setGone(R.id.unread_msg_number_right, true);
        }
    }

    private static class UserTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        private int listType = 0;

        public UserTagAdapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        public void setListType(int listType) {
            this.listType = listType;
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, String item) {
            TextView mTextView = baseViewHolder.getView(R.id.tag_msg);
            mTextView.setText(item);
            GradientDrawable optionDrawable = new GradientDrawable();
            optionDrawable.setCornerRadius(50);
            optionDrawable.setColor(Color.WHITE);
            // Grey is the default. listType 0 is always grey. Otherwise text with "已" is green,
            // text with "未" or "待" is red, and anything else, such as doctor names or counts,
            // stays grey. "已" is checked first.
            int color = Color.parseColor("#A1A1A1");
            if(listType==0){
                color = Color.parseColor("#A1A1A1");
            }else if (item.contains("已")){
                color = Color.parseColor("#13C26B");
            }else if (item.contains("未")||item.contains("待")){
                color = Color.parseColor("#F5222D");
            }
            // The 1dp border uses the same colour as the text.
            optionDrawable.setStroke(DimensUtils.dp2px(getContext(), 1), color);
            mTextView.setTextColor(color);
            mTextView.setBackground(optionDrawable);
        }
    }
}
