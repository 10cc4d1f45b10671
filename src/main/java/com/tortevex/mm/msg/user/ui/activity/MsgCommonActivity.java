/*
 * Works as one generic container screen whose content is picked by an integer tag. The static
 * launchers pack the tag, a title and an optional Bundle into the Intent under TAG, TITLE and
 * DATA. initViews reads them back, sets the title, and adds the one fragment that matches the tag;
 * some branches forward the bundle, and some store the tag inside it. initData and
 * registerListener are empty and getViewBinding returns null, so all setup happens in initViews.
 * Every launcher returns early without starting anything when fastClick() returns false.
 */
package com.tortevex.mm.msg.user.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.activity.BaseTitleActivity;
import com.tortevex.mm.activity.webview.WebViewActivity;
import com.tortevex.mm.me.ui.fragment.AppointListFragment;
import com.tortevex.mm.me.ui.fragment.UserIncomeListFragment;
import com.tortevex.mm.me.ui.fragment.UserShareFissionListFragment;
import com.tortevex.mm.me.ui.fragment.UserShareLogListFragment;
import com.tortevex.mm.msg.clue.ui.fragment.ActiveUserInfoFragment;
import com.tortevex.mm.msg.clue.ui.fragment.AssisFriendsSettingFragment;
import com.tortevex.mm.msg.clue.ui.fragment.BindPatientFragment;
import com.tortevex.mm.msg.clue.ui.fragment.JiebangListFragment;
import com.tortevex.mm.msg.clue.ui.fragment.MyFriendRemarkFragment;
import com.tortevex.mm.msg.clue.ui.fragment.MyFriendsSettingFragment;
import com.tortevex.mm.msg.clue.ui.fragment.SelectSignDoctorFragment;
import com.tortevex.mm.msg.clue.ui.fragment.ShareFissionListFragment;
import com.tortevex.mm.msg.clue.ui.fragment.SignLabelFragment;
import com.tortevex.mm.msg.user.chat.SelectDoctorFragment;
import com.tortevex.mm.msg.user.ui.fragment.KPFragment;
import com.tortevex.mm.msg.user.ui.fragment.UserCollectionFragment;
import com.tortevex.mm.msg.user.ui.fragment.UserFollowFragment;
import com.tortevex.mm.msg.work.assistant.AssistantNotifiyFragment;

/**
 * 消息模块通用容器页，按 tag 加载对应的 Fragment
 */
public class MsgCommonActivity extends BaseTitleActivity {


    /**
     * Intent extra keys shared by the launchers and initViews; both sides must use the same keys.
     */
    public static final String TITLE = "title";
    public static final String TAG = "tag";
    /**
     * Tag values; each one is only useful if it matches a branch in initViews, and any value with
     * no branch opens the screen with no fragment.
     */
    public static final int FW = 2; //服务
    public static final int KP = 3; //考评
    public static final int SELECTDOCTOR_VIDEO=4; //模块——截屏——私信——跳转到选择医生
    public static final int SELECTDOCTOR_LOCAL=5; // 文件转发——跳转到选择医生
    public static final int SELECTDOCTOR_SEND_VIDEO=6; //视频转发——跳转到选择医生
    public static final int BIND_MOBILE=7; //绑定手机号——跳转
    public static final int MESSAGE_SETTING=8; //消息设置——跳转

    public static final int MESSAGE_SETTING_ASSIS=23; //消息设置——跳转——助手设置


    public static final int APPOINT_LIST=9; //回访列表
    public static final int FRIEND_REMARK=10; //消息设置——备注
    public static final int SIGN_LABEL=11; //标签
    public static final int SIGN_SELECT_DOCTOR=12; //选择医生
    public static final int USERFOLLOW=13; //我的关注
    public static final int SHARE_FISSION=14; //推广裂变
    public static final int ASSISTANT_NOTFIY=15; //助手通知
    public static final int USERCOLLECTION=16; //我的收藏
    public static final int UNTITE_MEMBER=17; //解绑咨询师

    public static final int SELECTCOLLECTION_SEND_VIDEO=18; // 模块收藏分享到医生的

    public static final int ACTIVE_USER=19; // 活跃用户信息

    public static final int USER_SHARE_FISSION=20; // 用户分享裂变列表
    public static final int USER_SHARE_LOG=21; // 用户分享记录

    public static final int USER_INCOME_LOG=22; // 用户收益记录

    public static final String USERID = "uid";
    public static final String USERUUID = "uuid";
    public static final String DATA = "data";


    /**
     * Set from the Intent in initViews; it stays 0 when the extra is missing.
     */
    int tag;

    @Override
    protected void initViews() {
        // A missing TAG extra gives 0, which matches no branch, so only the title is shown.
        tag = getIntent().getIntExtra(TAG, 0);
        setModuleTitle(getIntent().getStringExtra(TITLE));

        // KP and FW share KPFragment; the tag is written into the bundle so the fragment can tell
        // them apart. The DATA bundle is written to directly here, so callers must pass an
        // extraBundle for these two tags.
        if (tag == KP || tag == FW) { //考评或服务
            Bundle data = getIntent().getBundleExtra(DATA);
            data.putInt(TAG, tag);

            KPFragment kpFragment = new KPFragment();
            kpFragment.setArguments(data);
            addFragment(kpFragment);
        }else if(tag == SELECTDOCTOR_VIDEO
                ||tag == SELECTDOCTOR_LOCAL
                ||tag == SELECTDOCTOR_SEND_VIDEO
                ||tag == SELECTCOLLECTION_SEND_VIDEO){//跳转到选择医生
            Bundle data = getIntent().getBundleExtra(DATA);
            // Unlike the KP/FW branch, a missing bundle is replaced with an empty one, so the tag
            // can always be stored for SelectDoctorFragment.
            if(null == data)
                data = new Bundle();
            data.putInt(TAG, tag);
            SelectDoctorFragment f = new SelectDoctorFragment();
            f.setArguments(data);
            addFragment(f);

        } else if(tag == BIND_MOBILE){
            addFragment(new BindPatientFragment());
        } else if(tag == MESSAGE_SETTING){

            MyFriendsSettingFragment f = new MyFriendsSettingFragment();
            Bundle bundle = getIntent().getBundleExtra(DATA);

            // Arguments are set only when a bundle was passed; otherwise the fragment gets no
            // arguments.
            if( null != bundle)
                f.setArguments(bundle);

            addFragment(f);
        } else if(tag== APPOINT_LIST){//回访列表
            addFragment(new AppointListFragment());
        } else if(tag== FRIEND_REMARK){//备注
            addFragment(new MyFriendRemarkFragment());
        } else if(tag== SIGN_LABEL){//标签
            addFragment(new SignLabelFragment());
        } else if(tag== SIGN_SELECT_DOCTOR){//选择医生
            addFragment(new SelectSignDoctorFragment());
        } else if(tag== USERFOLLOW){//我的关注
            addFragment(new UserFollowFragment());
        } else if(tag == SHARE_FISSION){
            addFragment(new ShareFissionListFragment());
        }else if(tag ==USER_SHARE_FISSION){ //用户自己的分享裂变推广列表
            addFragment(new UserShareFissionListFragment());
        }
        else if(tag == ASSISTANT_NOTFIY){ //助手通知
            addFragment(new AssistantNotifiyFragment());
        }
        else if(tag == USER_INCOME_LOG){ //用户收益记录
            addFragment(new UserIncomeListFragment());
            // Only this tag adds the top-right text; tapping it opens a web page titled with the
            // same text.
            showTopRightText("规则说明");
            getTopRightText().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebViewActivity.startActivity(MsgCommonActivity.this, "https://www.app.example/yy-user/withdrawalrule.html","规则说明");

                }
            });
        }else if(tag == ACTIVE_USER){ //活跃用户信息
            // The bundle is forwarded as received, so the fragment's arguments are null when the
            // caller passed none.
            Bundle data = getIntent().getBundleExtra(DATA);
            ActiveUserInfoFragment fragment = new ActiveUserInfoFragment();
            fragment.setArguments(data);
            addFragment(fragment);
        }

        else if(tag == USER_SHARE_LOG){ //用户分享记录
            addFragment(new UserShareLogListFragment());
        }
        else if(tag == USERCOLLECTION){ //我的收藏
            addFragment(new UserCollectionFragment());
        }else if(tag == UNTITE_MEMBER){ //咨询师分享后查看与解绑
            JiebangListFragment fragment = new JiebangListFragment();
            addFragment(fragment);
        }


        else if(tag == MESSAGE_SETTING_ASSIS){
            // Same pattern as MESSAGE_SETTING, but with the assistant settings fragment.
            AssisFriendsSettingFragment f = new AssisFriendsSettingFragment();
            Bundle bundle = getIntent().getBundleExtra(DATA);

            if( null != bundle)
                f.setArguments(bundle);

            addFragment(f);
        }

    }

    @Override
    protected ViewBinding getViewBinding() {
        // No view binding is supplied; the content comes only from the added fragment.
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void registerListener() {

    }

    /**
     * A FragmentActivity argument picks this more specific overload over the Context one, so the
     * screen opens in the caller's task without FLAG_ACTIVITY_NEW_TASK.
     */
    public static void startActivity(FragmentActivity fa, int what, String title, Bundle extraBundle) {
        if (!fastClick())
            return;

        Intent toActivty = new Intent(fa, MsgCommonActivity.class);
        toActivty.putExtra(TAG, what);
        toActivty.putExtra(TITLE, title);

        if (null != extraBundle)
            toActivty.putExtra(DATA, extraBundle);

        fa.startActivity(toActivty);
    }



    public static void startActivity(Context fa, int what, String title, Bundle extraBundle) {
        if (!fastClick())
            return;

        Intent toActivty = new Intent(fa, MsgCommonActivity.class);
        toActivty.putExtra(TAG, what);
        toActivty.putExtra(TITLE, title);
        if (null != extraBundle)
            toActivty.putExtra(DATA, extraBundle);
        // FLAG_ACTIVITY_NEW_TASK is always added here, which Android requires when starting an
        // activity from a context that is not an activity.
        toActivty.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        fa.startActivity(toActivty);
    }


    public static void startActivityForResult(Fragment fa, int what, String title, Bundle extraBundle) {
        if (!fastClick())
            return;

        Intent toActivty = new Intent(fa.getContext(), MsgCommonActivity.class);
        toActivty.putExtra(TAG, what);
        toActivty.putExtra(TITLE, title);
        if (null != extraBundle)
            toActivty.putExtra(DATA, extraBundle);

        // The request code comes from the tag: SELECTDOCTOR_VIDEO gives 201, SELECTDOCTOR_LOCAL
        // gives 202, and any other tag gives 203 (for example, SELECTDOCTOR_SEND_VIDEO, 6, gives
        // 203). The result returns to this fragment's onActivityResult with that code.
        fa.startActivityForResult(toActivty, what == SELECTDOCTOR_VIDEO ? 201 :what == SELECTDOCTOR_LOCAL? 202:203);
    }

    public static void startActivity(Context context, int what, String title, Bundle extraBundle, int Task) {
        if (!fastClick())
            return;
        Intent toActivty = new Intent(context, MsgCommonActivity.class);
        toActivty.putExtra(MsgCommonActivity.TAG, what);
        toActivty.putExtra(MsgCommonActivity.TITLE, title);

        if (null != extraBundle)
            toActivty.putExtra(DATA, extraBundle);
        // Any non-zero Task adds FLAG_ACTIVITY_NEW_TASK; with 0, the call behaves like launching
        // from an activity in its own task.
        if(Task !=0 )
            toActivty.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(toActivty);
    }
}
