/*
 * Binds message cards showing title, content and time, and wires each card's click targets
 * according to the adapter-wide type. With type 3 the look button opens video playback for the
 * item's businessId. With any other type, tapping the content copies it to the clipboard, and the
 * look button routes by businessType either to a login-gated member page or to a registration
 * order detail page.
 */
package com.tortevex.mm.msg.user.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanevio.baseproject.utils.android.ToastUtils;
import com.tortevex.mm.R;
import com.tortevex.mm.config.AppConfig;
import com.tortevex.mm.home.ui.activity.VideoPlayActivity;
import com.tortevex.mm.me.ui.activity.MeCommonActivity;
import com.tortevex.mm.member.ui.activity.MemberCommonActivity;
import com.tortevex.mm.msg.clue.ui.VipListActivity;
import com.tortevex.mm.msg.user.model.bean.MsgDetailBean;
import com.tortevex.mm.utils.CommUtil;
import com.tortevex.mm.utils.LoginUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class MsgDetailCardAdapter extends BaseQuickAdapter<MsgDetailBean, BaseViewHolder> {
    /**
     * Fixed at construction; 3 selects the video-card behaviour in convert, and every other value
     * selects the copy-and-route behaviour.
     */
    int type;
    FragmentActivity fragmentActivity;

    public MsgDetailCardAdapter(int layoutResId, @Nullable List<MsgDetailBean> data, int type, FragmentActivity fragmentActivity) {
        super(layoutResId, data);
        this.type = type;
        this.fragmentActivity = fragmentActivity;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, MsgDetailBean item) {
        helper.setText(R.id.tv_title, item.title);
        helper.setText(R.id.tv_info, item.content);
        helper.setText(R.id.tv_time, item.insertTime);
        if (type == 3) {
            // Listeners are replaced on each bind, so a recycled row's click acts on the item
            // currently bound to it.
            helper.getView(R.id.tv_look).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("pos",0);
                    bundle.putInt("type",4);
                    bundle.putString("videoId",item.businessId);
                    // The adapter context is cast to Activity, so the list must be hosted where
                    // getContext returns an Activity, or this throws ClassCastException.
                    Activity curr_activity = (Activity) getContext();
                    VideoPlayActivity.skipAnotherActivity(curr_activity, VideoPlayActivity.class, bundle,false);
                }
            });
        } else {
            helper.getView(R.id.tv_info).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommUtil.copyStrToClipboard(getContext(), item.content);
                    ToastUtils.showToast("复制成功");
                }
            });
            helper.getView(R.id.tv_look).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (item.businessType != null && item.businessType == 8) {
                        // Navigation only happens if LoginUtils.checkLogin returns true; users
                        // whose rule is ROLE_SERVICE go to the VIP list with businessId passed as
                        // hxUid, and everyone else goes to page 3 of MemberCommonActivity.
                        if (LoginUtils.checkLogin(fragmentActivity, 0)) {
                            if (AppConfig.getInstance().userInfo.rule != null && AppConfig.getInstance().userInfo.rule.equals("ROLE_SERVICE")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("hxUid",item.businessId);
                                VipListActivity.skipAnotherActivity(fragmentActivity, VipListActivity.class,bundle,false);
                            } else {
                                MemberCommonActivity.startActivity(fragmentActivity, 3, "我的会员权益", null);
                            }
                        }
                    } else {
                        // Any businessType other than 8, including null, treats businessId as a
                        // registration order id and opens page 5 of MeCommonActivity.
                        Bundle bundle = new Bundle();
                        bundle.putString("regOrderId", item.businessId);
                        MeCommonActivity.startActivityMineCommonActivity(fragmentActivity, 5, getContext().getString(R.string.appoint_guahao_info), 1, bundle);
                    }
                }
            });
        }
    }
}
