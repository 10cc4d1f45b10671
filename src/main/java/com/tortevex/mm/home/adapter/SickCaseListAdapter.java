/*
 * Renders each saved patient case as a card with visit date and weekday, member name,
 * sex/age/province, height, weight, allergy and past history with defaults, description, a picture
 * grid, phone and address. The detail section can be toggled with the open icon. Phone and address
 * are copied through CommUtil. The card number is copied through
 * SickCaseDetailFragment.copyMemberCardNo, which uses the activity given to the constructor.
 */
package com.tortevex.mm.home.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanevio.baseproject.utils.DateUtils;
import com.quanevio.baseproject.utils.android.ToastUtils;
import com.tortevex.mm.R;
import com.tortevex.mm.home.model.bean.SaveUserCaseParamBean;
import com.tortevex.mm.home.ui.fragment.SickCaseDetailFragment;
import com.tortevex.mm.utils.CommUtil;
import com.tortevex.mm.utils.KKMLogUtils;

import java.util.List;

public class SickCaseListAdapter extends BaseQuickAdapter<SaveUserCaseParamBean, BaseViewHolder> {
    /**
     * Needed only by copyMemberCardNo in the card-number click handler.
     */
    private FragmentActivity activity;

    public SickCaseListAdapter(FragmentActivity activity, int layoutResId, List<SaveUserCaseParamBean> data) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, SaveUserCaseParamBean itemEntity) {
        // Logs the whole bean on every bind, including each time a row scrolls back into view.
        KKMLogUtils.logI("data:" + itemEntity.toString());

        // The weekday comes from DateUtils.dateToWeek on the same registerDate string, so both
        // parts of the text describe one date.
        helper.setText(R.id.tv_case_sick_time, "就诊时间：" + itemEntity.registerDate + " " + DateUtils.dateToWeek(itemEntity.registerDate));
        helper.setText(R.id.tv_member_name, itemEntity.memberName);
        // Only sex == 1 gives 男; any other value, 0 included, gives 女. For example, sex 1, age 30
        // and a province P produce "男 / 30岁 / P".
        helper.setText(R.id.tv_member_sex, (itemEntity.sex == 1 ? "男" : "女") + " / " + itemEntity.age + "岁 / " + itemEntity.provinceName);
        helper.setText(R.id.tv_member_heigth, itemEntity.height + "厘米");
        helper.setText(R.id.tv_member_weight, itemEntity.weight + "公斤");
        // The allergy text is shown only when isAllergy is exactly 1; any other value shows 无过敏
        // whatever allergy holds.
        if (itemEntity.isAllergy == 1) {
            helper.setText(R.id.tv_llergic_history, itemEntity.allergy);
        } else {
            helper.setText(R.id.tv_llergic_history, "无过敏");
        }
        // Follows the same rule as allergies: past is shown only when isPast is 1.
        if (itemEntity.isPast == 1) {
            helper.setText(R.id.tv_past_medical_history, itemEntity.past);
        } else {
            helper.setText(R.id.tv_past_medical_history, "无既往病史");
        }
        helper.setText(R.id.tv_describe_content, itemEntity.describeContent);
        // The three-column picture grid is set up only when there are pictures. A null or empty
        // list clears the RecyclerView's adapter.
        if (itemEntity.describeUrlArray != null && itemEntity.describeUrlArray.size() > 0) {
            RecyclerView rv = (RecyclerView) helper.getView(R.id.rv_case_pic);
            // A new layout manager and picture adapter are created on each bind. A recycled row
            // therefore never shows the previous case's pictures.
            rv.setLayoutManager(new GridLayoutManager(getContext(), 3));
            rv.setAdapter(new CasePicListNoDelAdapter(R.layout.item_case_pic, itemEntity.describeUrlArray));
        } else {
            ((RecyclerView) helper.getView(R.id.rv_case_pic)).setAdapter(null);
        }

        // 电话号码
        helper.setText(R.id.tv_mobile, itemEntity.mobile);
        // 详细地址
        helper.setText(R.id.tv_address, itemEntity.address);
        View llMemberCaseDetail = helper.getView(R.id.ll_member_case_detail);
        ImageView ivOpen = (ImageView) helper.getView(R.id.iv_open);
        // Every item except position 0 is collapsed with the closed icon on each bind. Position 0
        // is expanded with the open icon.
        if (getItemPosition(itemEntity) != 0) {
            llMemberCaseDetail.setVisibility(View.GONE);
            ivOpen.setImageResource(R.drawable.close_case);
        } else {
            llMemberCaseDetail.setVisibility(View.VISIBLE);
            ivOpen.setImageResource(R.drawable.open_case);
        }
        // The toggle reads the panel's current visibility instead of keeping its own state. When a
        // row is rebound, the branch above resets it to the position-based default.
        ivOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (llMemberCaseDetail.getVisibility() == View.GONE) {
                    ivOpen.setImageResource(R.drawable.open_case);
                    llMemberCaseDetail.setVisibility(View.VISIBLE);
                } else {
                    llMemberCaseDetail.setVisibility(View.GONE);
                    ivOpen.setImageResource(R.drawable.close_case);
                }
            }
        });
        // 电话复制点击
        helper.getView(R.id.tv_copy_mobile).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toast is shown before the copy runs.
                ToastUtils.showToast("电话已复制");
                CommUtil.copyStrToClipboard(getContext(), itemEntity.mobile);
            }
        });
        // 地址复制点击
        helper.getView(R.id.tv_address).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showToast("地址已复制");
                CommUtil.copyStrToClipboard(getContext(), itemEntity.address);
            }
        });
        // 就诊卡号复制点击
        helper.getView(R.id.tv_copy_card).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card number is passed on as memberSn's string form.
                SickCaseDetailFragment.copyMemberCardNo(activity, itemEntity.memberSn.toString());
            }
        });
    }


}
