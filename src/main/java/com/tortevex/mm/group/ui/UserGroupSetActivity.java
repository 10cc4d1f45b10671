/*
 * Hosts the Tencent TUIKit group info page for one group and answers the events that page posts on
 * LiveDataBus. onCreate reads the group bean, embeds GroupInfoFragment with the group id, and
 * registers one observer per event key. Nickname, top and msgrev toggles are sent to the server
 * through HomeRepository, while menu clicks open the doctor page, complaint form, invitation page
 * or welcome-message editor. Every handler reads groupBean, which onNewIntent can replace.
 */
package com.tortevex.mm.group.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.quanevio.baseproject.base.BaseTitlebarActivity;
import com.quanevio.baseproject.livedatas.LiveDataBus;
import com.quanevio.baseproject.utils.android.ToastUtils;
import com.tortevex.mm.R;
import com.tortevex.mm.config.AppConfig;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.home.model.bean.DoctorListBean;
import com.tortevex.mm.home.model.bean.ImTencentGroupBean;
import com.tortevex.mm.home.model.repository.HomeRepository;
import com.tortevex.mm.home.ui.activity.DoctorDetailActivity;
import com.tortevex.mm.home.ui.activity.HomeCommonActivity;
import com.tortevex.mm.me.ui.activity.ComplaintActivity;
import com.tortevex.mm.utils.LoginUtils;
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.tuigroup.classicui.page.GroupInfoFragment;

import java.util.List;

public class UserGroupSetActivity extends BaseLightActivity {
    private ImTencentGroupBean groupBean;
    public static final int REQUEST_FOR_CHANGE_OWNER = 1;
    private GroupInfoFragment fragment;

    /**
     * Starts only when fastClick() returns true; the bean travels as the parcelable extra
     * group_bean.
     */
    public static void actionStart(Context mContext, ImTencentGroupBean groupBean) {
        if (BaseTitlebarActivity.fastClick()) {
            Intent mIntent = new Intent(mContext, UserGroupSetActivity.class);
            mIntent.putExtra("group_bean", groupBean);
            mContext.startActivity(mIntent);
        }
    }

    protected void initIntent(Intent intent) {
        groupBean = intent.getParcelableExtra("group_bean");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // groupBean is set before any other setup; the intent must carry group_bean, because its
        // groupId is read below without a null check.
        initIntent(getIntent());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_info_activity);
        fragment = new GroupInfoFragment();
        Bundle bundle = new Bundle();
        // The fragment finds its group through the group_id argument.
        bundle.putString("group_id", groupBean.groupId);
        fragment.setArguments(bundle);
        // commitAllowingStateLoss lets the transaction go through even after the activity state
        // has been saved, at the cost of losing it if that state is later restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.group_manager_base, fragment).commitAllowingStateLoss();
        initdata();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            initIntent(intent);
            initdata();
        }
    }

    /**
     * Set on the first initdata call so observers are registered once per activity instance.
     */
    private boolean observersRegistered;

    //初始化，监听事件分发
    private void initdata() {
        // onNewIntent calls initdata again; without this check each key would gain another
        // observer and every event would be handled twice.
        if (observersRegistered) {
            return;
        }
        observersRegistered = true;
        // Observers are bound to this activity's lifecycle, so they stop receiving events once it
        // is destroyed.
        LiveDataBus.get().with("custom_group_set_nickname_click", String.class).observe(this, value -> {
            Log.i("groupset", "CUSTOM_GROUP_SET_NICKNAME_CLICK nickname=" + value);
            sysnGroupNickName(value);
        });
        LiveDataBus.get().with("custom_group_set_item_click", Integer.class).observe(this, type -> {
            Log.i("groupset", "CUSTOM_GROUP_SET_ITEM_CLICK type=" + type);
            groupSetMenuClick(type);
        });
        LiveDataBus.get().with("custom_group_set_top_click", Boolean.class).observe(this, value -> {
            Log.i("groupset", "CUSTOM_GROUP_SET_TOP_CLICK isChecked=" + value);
            sysnGroupTop(value);
        });
        LiveDataBus.get().with("custom_group_set_msgrev_click", Boolean.class).observe(this, value -> {
            Log.i("groupset", "CUSTOM_GROUP_SET_MSGREV_CLICK isChecked=" + value);
            sysnGroupMsgRev(value);
        });
    }

    /**
     * Values other than 1 to 4 are ignored.
     */
    private void groupSetMenuClick(int type) {
        switch (type) {
            case 1:
                gotoDoctorDetail(1);
                //进入医生主页
                break;
            case 2:
                //投诉
                complaint();
                break;
            case 3:
                //进入我的邀请页
                gotoGroupMemberQrcode();
                break;
            case 4:
                setWelcomeMsg();
                break;
        }
    }

    private void setWelcomeMsg() {
        // Passes the current groupBean, so the editor starts from its welcomeMsg and autoWelcome.
        SetGroupWelcomeMsgActivity.actionStart(UserGroupSetActivity.this,groupBean);
    }

    private void gotoGroupMemberQrcode() {
        Bundle bundle = new Bundle();
        bundle.putString("GROUP_ID", groupBean.groupId);
        bundle.putString("GROUP_NAME", groupBean.groupName);
        bundle.putString("doctor_avatar", groupBean.faceUrl);
        // Opens the shared container page with id 13 and the title 我的邀请, passing the group id,
        // name and avatar URL.
        HomeCommonActivity.startActivity(this, 13, "我的邀请", bundle);
    }

    private void complaint() {
        // ComplaintActivity opens only when LoginUtils.checkLogin returns true for the group's
        // doctorId; no group data is passed to it.
        if (LoginUtils.checkLogin(this, groupBean.doctorId)) {
            startActivity(new Intent(this, ComplaintActivity.class));
        }
    }

    /**
     * Looks up the group's doctor and opens DoctorDetailActivity with the first match and the
     * given type; menu item 1 passes 1.
     */
    public void gotoDoctorDetail(int type) {
        HomeRepository repository = new HomeRepository(this);
        repository.queryDoctorInfo(groupBean.doctorId).subscribe(new KKMSubscriber<BaseResponse<List<DoctorListBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<DoctorListBean>> result) {
                if (result.code == 10000) {
                    // A 10000 reply with a null or empty list, or a null first item, opens nothing
                    // and shows no toast; any other code shows the server message.
                    if (result.result == null || result.result.isEmpty()) return;
                    DoctorListBean doctorBean = result.result.get(0);
                    if (doctorBean == null) return;
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("data", doctorBean);
                    bundle.putInt("type", type);
                    DoctorDetailActivity.skipAnotherActivity(UserGroupSetActivity.this, DoctorDetailActivity.class, bundle, false);
                } else
                    ToastUtils.showToast(result.message);
            }

            @Override
            protected void onFinish() {
            }
        });

    }

    private void sysnGroupNickName(String nickname) {
        // With no logged-in user info, the request goes out with an empty userId.
        String mUserId = AppConfig.getInstance().userInfo != null ? AppConfig.getInstance().userInfo.userId : "";
        HomeRepository homeRepository = new HomeRepository(this);
        homeRepository.updateTencentImGroupMember(mUserId, groupBean.groupId, nickname).subscribe(new KKMSubscriber<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse result) {
                Log.i("groupset", result.toString());
            }

            @Override
            protected void onFinish() {
            }
        });
    }

    private void sysnGroupMsgRev(boolean isCheck) {
        String mUserId = AppConfig.getInstance().userInfo != null ? AppConfig.getInstance().userInfo.userId : "";
        // The toggle state maps to 1 when checked and -1 when not; for example, unchecking the
        // msgrev switch sends -1.
        int state = -1;
        if (isCheck) {
            state = 1;
        }
        HomeRepository homeRepository = new HomeRepository(this);
        homeRepository.updateGroupMemberIsDisturb(mUserId, groupBean.groupId, state).subscribe(new KKMSubscriber<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse result) {
                Log.i("groupset", result.toString());
            }

            @Override
            protected void onFinish() {
            }
        });
    }

    private void sysnGroupTop(boolean isCheck) {
        String mUserId = AppConfig.getInstance().userInfo != null ? AppConfig.getInstance().userInfo.userId : "";
        // Same mapping as sysnGroupMsgRev: checking the top switch sends 1, unchecking sends -1.
        // The reply is only logged, and nothing here reverts the toggle on failure.
        int state = -1;
        if (isCheck) {
            state = 1;
        }
        HomeRepository homeRepository = new HomeRepository(this);
        homeRepository.updateGroupMemberIsTop(mUserId, groupBean.groupId, state).subscribe(new KKMSubscriber<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse result) {
                Log.i("groupset", result.toString());
            }

            @Override
            protected void onFinish() {
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        setResult(1001);
    }
}
