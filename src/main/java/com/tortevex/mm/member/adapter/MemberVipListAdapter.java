/*
 * Binds each membership record into a list row: its title, four usage counts shown with the 次
 * suffix, and its expiry time followed by 到期. Each row's service button first passes a login
 * check. It then asks MsgRepository for the current user's consulting contact and opens
 * UserToServiceChatActivity with the returned service user id, but only when the response code is
 * 10000. The activity given to the constructor serves the login check, the repository and the chat
 * launch.
 */
package com.tortevex.mm.member.adapter;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tortevex.mm.R;
import com.tortevex.mm.config.AppConfig;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.member.model.bean.MemberVipDTO;
import com.tortevex.mm.msg.user.chat.UserToServiceChatActivity;
import com.tortevex.mm.msg.user.model.bean.QueryZxMsgUserByUserBean;
import com.tortevex.mm.msg.user.model.repository.MsgRepository;
import com.tortevex.mm.utils.KKMLogUtils;
import com.tortevex.mm.utils.LoginUtils;

import java.util.List;

public class MemberVipListAdapter extends BaseQuickAdapter<MemberVipDTO, BaseViewHolder> {

    /**
     * Held for the row click handlers; every row's listener uses this same activity.
     */
    private FragmentActivity activity;

    public MemberVipListAdapter(FragmentActivity activity, int layoutResId, List<MemberVipDTO> data) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, MemberVipDTO data) {
        // Logs the whole record on every bind, so it repeats as rows are rebound while scrolling.
        KKMLogUtils.logI("data:" + data.toString());
        viewHolder.setText(R.id.tv_member_title, data.title);
        viewHolder.setText(R.id.tv_yyspmf_num, data.regwaterNum + "次");
        viewHolder.setText(R.id.tv_apbjzj_num, data.expertNum + "次");
        viewHolder.setText(R.id.tv_bjpzfw_num, data.accompanyNum + "次");
        viewHolder.setText(R.id.tv_dwzfw_num, data.agentNum + "次");
        viewHolder.setText(R.id.tv_member_time, data.expireTime + " 到期");
        viewHolder.getView(R.id.tv_to_service).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click does nothing when LoginUtils.checkLogin returns false.
                if (LoginUtils.checkLogin(activity,0)) {
                    // Falls back to an empty user id when no user info is cached, and the query is
                    // still sent with it.
                    String userId = "";
                    if (AppConfig.getInstance().userInfo != null) {
                        userId = AppConfig.getInstance().userInfo.userId;
                    }
                    new MsgRepository(activity).queryZxMsgByUser(userId).subscribe(new KKMSubscriber<BaseResponse<QueryZxMsgUserByUserBean>>() {
                        @Override
                        protected void onFinish() {

                        }

                        @Override
                        public void onSuccess(BaseResponse<QueryZxMsgUserByUserBean> response) {
                            // Any other response code is ignored here, and no chat opens.
                            if (response.code == 10000) {
                                UserToServiceChatActivity.actionStart(activity, response.result.serviceUserId, 1);
                            }
                        }
                    });
                }
            }
        });
    }
}
