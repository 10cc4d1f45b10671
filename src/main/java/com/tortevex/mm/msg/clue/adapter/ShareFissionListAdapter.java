/*
 * Binds each ZxInviteUserDTO to a share-invite row showing the invitee and inviter numbers,
 * creation time, doctor, and video id and name. It also wires two icons that open the chat screen.
 * One icon opens chat with the inviter's user id and the other with the invitee's, and each does
 * nothing when that id is empty. The activity given to the constructor is the context used to
 * start the chat.
 */
package com.tortevex.mm.msg.clue.adapter;

import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanevio.baseproject.utils.StringUtils;
import com.tortevex.mm.R;
import com.tortevex.mm.me.model.bean.ZxInviteUserDTO;
import com.tortevex.mm.msg.user.chat.KMMSeviceChatActivity;
import com.tortevex.mm.utils.KKMLogUtils;

import java.util.List;

/**
 * 分享列表
 */

public class ShareFissionListAdapter extends BaseQuickAdapter<ZxInviteUserDTO, BaseViewHolder> {

    private FragmentActivity activity;

    public ShareFissionListAdapter(FragmentActivity activity, int layoutResId, @Nullable List<ZxInviteUserDTO> data) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, ZxInviteUserDTO itemEntity) {
        KKMLogUtils.logI("data:" + itemEntity.toString());
        helper.setText(R.id.tv_mobile, itemEntity.invitee);
        helper.setText(R.id.tv_add_time, itemEntity.createTime);
        helper.setText(R.id.tv_invitee_mobile,itemEntity.inviter);
        helper.setText(R.id.tv_doctor_name,itemEntity.doctorName);
        // Both video fields are null-checked so the row shows an empty string instead of the text
        // "null". For example, a videoId of 42 shows "42", and a null one shows "".
        helper.setText(R.id.tv_video_number,itemEntity.videoId==null?"":itemEntity.videoId+"");
        helper.setText(R.id.tv_video_name,itemEntity.videoName!=null?itemEntity.videoName:"");

        helper.getView(R.id.iv_go_gt_invitee).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemEntity != null) {
                    if (!StringUtils.isEmpty(itemEntity.inviterUserId)) {
                        Log.e("devlog:",itemEntity.toString());
                        // Chat is started with the inviter's user id and a fixed second argument
                        // of 1. The invitee icon below makes the same call with inviteeUserId.
                        KMMSeviceChatActivity.actionStart(activity, itemEntity.inviterUserId,1);
                    }
                }
            }
        });
        helper.getView(R.id.iv_go_gt_invited).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemEntity != null) {
                    if (!StringUtils.isEmpty(itemEntity.inviteeUserId)) {
                        Log.e("devlog:",itemEntity.toString());
                        KMMSeviceChatActivity.actionStart(activity, itemEntity.inviteeUserId,1);
                    }
                }
            }
        });
    }
}
