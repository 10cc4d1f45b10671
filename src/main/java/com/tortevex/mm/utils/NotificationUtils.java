/*
 * Turns a push notification payload into navigation. The string form parses JSON extras for type
 * and relationId and passes them to the dispatcher. The dispatcher matches type exactly against
 * fixed codes and starts the matching screen with relationId as its key. Unknown types start
 * nothing.
 */
package com.tortevex.mm.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tortevex.mm.R;
import com.tortevex.mm.config.AppConfig;
import com.tortevex.mm.home.ui.activity.VideoPlayActivity;
import com.tortevex.mm.me.ui.activity.MeCommonActivity;
import com.tortevex.mm.member.ui.activity.MemberCommonActivity;
import com.tortevex.mm.msg.clue.ui.VipListActivity;
import com.tortevex.mm.msg.user.ui.activity.MsgCommonActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationUtils {
    public static void intent(Context context, String extras) {
        // Empty or blank extras end here without navigating, and so does malformed JSON, which is
        // caught below.
        if (com.quanevio.baseproject.utils.StringUtils.isEmpty(extras)) return;
        try {
            KKMLogUtils.logI("extras:" + extras);
            JSONObject obj = new JSONObject(extras);
            // optString yields an empty string for a missing key, so a payload without type
            // reaches the dispatcher and matches no branch.
            String type = obj.optString("type");
            String relationId = obj.optString("relationId");
            KKMLogUtils.logI("NotificationUtils  relationId: " + relationId);
            intent(context,type,relationId);
        } catch (JSONException e) {
            KKMLogUtils.logI("e:" + e.getMessage());
        }
    }

    public static void intent(Context context,String type,String relationId) {
        if (type.equals("ODER")) {
            Bundle data = new Bundle();
            data.putString("regOrderId", relationId);
            // FLAG_ACTIVITY_NEW_TASK lets the screen start from a non-Activity context such as a
            // notification receiver.
            MeCommonActivity.startActivityMineCommonActivity(context, 5, context.getString(R.string.appoint_guahao_info), 1, data, Intent.FLAG_ACTIVITY_NEW_TASK);
        } else if (type.equals("VIDEO")) {
            Intent intent = new Intent(context, VideoPlayActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("pos", 0);
            // The player gets the fixed extras pos 0 and type 4 along with the video id.
            intent.putExtra("type", 4);
            intent.putExtra("videoId", relationId);
            context.startActivity(intent);
        } else if (type.equals("VIP")) {
            // Users whose rule is "ROLE_SERVICE" go to the VIP list; everyone else, including
            // users with a null rule, goes to member page 3.
            if (AppConfig.getInstance().userInfo.rule != null && AppConfig.getInstance().userInfo.rule.equals("ROLE_SERVICE")) {
                Bundle data = new Bundle();
                data.putString("hxUid", relationId);
                Intent intent = new Intent(context, VipListActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else {
                Bundle data = new Bundle();
                data.putString("regOrderId", relationId);
                MemberCommonActivity.startActivity(context, 3, "我的会员权益", null, Intent.FLAG_ACTIVITY_NEW_TASK);
            }
        } else if (type.equals("SPLIT")) {
            MsgCommonActivity.startActivity(context, 14, "分享裂变", null, Intent.FLAG_ACTIVITY_NEW_TASK);
        } else if (type.equals("SPLITINCOME")) {
            MsgCommonActivity.startActivity(context, 22, "分享收益", null);
        }
    }
}
