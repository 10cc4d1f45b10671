/*
 * Main screen: a ViewPager2 of tab fragments paired with a bottom menu whose item ids equal page
 * indexes, built once for the role messageRole reports. onResume compares the current role with
 * the one the tabs were built for and, on a change, replaces itself and passes the current tab in
 * the page extra; otherwise it signs the user in to IM and may show the coupon dialog. A
 * refresh_token event on LiveDataBus starts at most one token renewal at a time, and a failed
 * renewal clears the user and asks for sign-in. The refreshing and imUserId fields stop these
 * callbacks from repeating work.
 */
package com.tortevex.mm.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Menu;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quanevio.baseproject.KMMConstants;
import com.quanevio.baseproject.livedatas.LiveDataBus;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tortevex.mm.R;
import com.tortevex.mm.activity.dialog.DialogPrivacyPermission;
import com.tortevex.mm.activity.dialog.DialogRedPacket;
import com.tortevex.mm.casevideo.adapter.CaseViewPageAdapter;
import com.tortevex.mm.casevideo.ui.fragment.CaseParentFragment;
import com.tortevex.mm.config.AppConfig;
import com.tortevex.mm.config.ExecutorManager;
import com.tortevex.mm.config.PreferenceManager;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.databinding.ActivityMainBinding;
import com.tortevex.mm.home.model.repository.HomeRepository;
import com.tortevex.mm.home.ui.fragment.HomeFragment;
import com.tortevex.mm.home.ui.fragment.NewHomeFragment;
import com.tortevex.mm.me.login.dao.UserInfoBean;
import com.tortevex.mm.me.login.dao.UserInfoDaoManager;
import com.tortevex.mm.me.model.repository.MeRepository;
import com.tortevex.mm.me.ui.fragment.MeFragment;
import com.tortevex.mm.member.ui.fragment.MemberFragment;
import com.tortevex.mm.msg.clue.ui.fragment.AssistantServiceFragment;
import com.tortevex.mm.msg.clue.ui.fragment.CuleFragment;
import com.tortevex.mm.msg.clue.ui.fragment.ServiceFriendsFragment;
import com.tortevex.mm.msg.user.ui.fragment.MsgUserFragment;
import com.tortevex.mm.msg.work.ui.fragment.WorkFragment;
import com.tortevex.mm.utils.LoginUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页：底部导航 + 各 tab 页面，消息 tab 随登录角色变化。
 * "page" extra 选择 tab：0 首页，1 医生，2 消息/工作台，之后是会员（患者）、视频（医生）或线索（客服），最后是我的。
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> {

    /**
     * Int extra read by showPage: a missing or negative value leaves the pager alone, and values
     * past the last tab are clamped to it.
     */
    public static final String PAGE = "page";
    /**
     * Compared with the signed-in user's rule string as is; the doctor role comes from
     * KMMConstants.
     */
    private static final String ROLE_SERVICE = "ROLE_SERVICE";
    private static final String ROLE_DOCTOR_ASSISTANT = "ROLE_DOCTOR_ASSISTANT";
    /**
     * 消息 tab 按此角色搭建，角色变化（登录、退出、换号）后重新打开主页
     */
    private String role;
    /**
     * 已登录 IM 的用户
     */
    private String imUserId = "";
    /**
     * 正在用 refreshToken 换 token
     */
    private boolean refreshing;

    public ActivityMainBinding getBinding() {
        return binding;
    }

    @Override
    protected ActivityMainBinding getViewBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        // Kept so onResume can detect a sign-in, sign-out or account switch by comparing it with a
        // fresh messageRole().
        role = messageRole();
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        fragments.add(new NewHomeFragment());
        titles.add("首页");
        fragments.add(new HomeFragment());
        titles.add("医生");
        // Every branch has home and doctor first and "me" last; the doctor and service roles get 5
        // tabs, the assistant 4, and a patient or signed-out user 5 (messages and members).
        if (role.equals(KMMConstants.UserRule.ROLE_DOCTOR)) {
            fragments.add(new WorkFragment());
            titles.add("工作台");
            fragments.add(new CaseParentFragment());
            titles.add("视频");
        } else if (role.equals(ROLE_SERVICE)) {
            fragments.add(new ServiceFriendsFragment());
            titles.add("消息");
            fragments.add(new CuleFragment());
            titles.add("线索");
        } else if (role.equals(ROLE_DOCTOR_ASSISTANT)) {
            fragments.add(new AssistantServiceFragment());
            titles.add("消息");
        } else {
            fragments.add(new MsgUserFragment());
            titles.add("消息");
            fragments.add(new MemberFragment());
            titles.add("会员");
        }
        fragments.add(new MeFragment());
        titles.add("我的");

        binding.vpMain.setAdapter(new CaseViewPageAdapter(this, fragments));
        // Swiping is off, so pages change only through the bottom menu or showPage.
        binding.vpMain.setUserInputEnabled(false);
        // A limit equal to the page count keeps each created tab fragment alive, so switching tabs
        // does not rebuild them.
        binding.vpMain.setOffscreenPageLimit(fragments.size());

        Menu menu = binding.navigationView.getMenu();
        // Item ids and order come from the titles index, so one number identifies both the menu
        // item and its pager page.
        menu.clear();
        for (int i = 0; i < titles.size(); i++) {
            // item id = 页码
            menu.add(Menu.NONE, i, i, titles.get(i)).setIcon(R.drawable.icon_tab);
        }
        binding.navigationView.setLabelVisibilityMode(BottomNavigationView.LABEL_VISIBILITY_LABELED);
        binding.navigationView.setOnNavigationItemSelectedListener(item -> {
            // Each side checks before changing the other; without these guards, selecting a menu
            // item would set the page, whose callback would select the item again, and so on.
            if (binding.vpMain.getCurrentItem() != item.getItemId()) {
                binding.vpMain.setCurrentItem(item.getItemId(), false);
            }
            return true;
        });
        binding.vpMain.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (binding.navigationView.getSelectedItemId() != position) {
                    binding.navigationView.setSelectedItemId(position);
                }
            }
        });
        // Applied after the adapter is set, because showPage does nothing while the pager has no
        // adapter.
        showPage(getIntent());
    }

    @Override
    protected void initData() {
        // 首次启动先征得隐私授权
        if (!PreferenceManager.getInstance().getPrivancyPermissionState()) {
            // Not cancelable, so back cannot close it without a choice; agreeing stores the state
            // so it is not asked again, and declining closes the activity.
            DialogPrivacyPermission dialog = new DialogPrivacyPermission(this);
            dialog.setCancelable(false);
            dialog.show();
            dialog.getLogin().setOnClickListener(v -> {
                PreferenceManager.getInstance().setPrivancyPermissionState(true);
                dialog.dismiss();
            });
            dialog.getCancel().setOnClickListener(v -> {
                dialog.dismiss();
                finish();
            });
        }
    }

    @Override
    protected void registerListener() {
        // KKMSubscriber 收到 401 时发出：先用 refreshToken 换新 token，换不到再重新登录
        LiveDataBus.get().with("refresh_token").observe(this, o -> {
            // Runs only when a 401 set AppConfig.refreshToken, a user is signed in and no renewal
            // is pending; the flag is cleared and refreshing set before the request, so events
            // that arrive meanwhile are ignored.
            if (AppConfig.getInstance().refreshToken && AppConfig.getInstance().isLogin() && !refreshing) {
                AppConfig.getInstance().refreshToken = false;
                refreshing = true;
                new MeRepository(this).refreshToken().subscribe(new KKMSubscriber<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // Renewal counts only with code 10000 and a non-empty token; any other
                        // answer signs the user out.
                        if (response.code == null || response.code != 10000 || TextUtils.isEmpty(response.token)) {
                            signInAgain();
                            return;
                        }
                        UserInfoBean user = AppConfig.getInstance().userInfo;
                        // The held user is changed in place, so isLogin and the HTTP token source
                        // see the new token at once; the stored row is updated on the executor
                        // thread.
                        user.token = response.token;
                        user.refreshToken = response.refreshToken;
                        ExecutorManager.run(() -> UserInfoDaoManager.getInstance().getUserInfoDatabase().userInfoDao().updateUser(user));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 刷新本身失败（含 401）不再触发刷新
                        signInAgain();
                        // Called here so refreshing is cleared on the error path as well.
                        onFinish();
                    }

                    @Override
                    protected void onFinish() {
                        refreshing = false;
                    }
                });
            }
        });
    }

    /**
     * Guarded by isLogin, so it clears and prompts only once; afterwards messageRole returns "",
     * which onResume treats as a role change.
     */
    private void signInAgain() {
        if (AppConfig.getInstance().isLogin()) {
            AppConfig.getInstance().clearUser();
            LoginUtils.checkLogin(this, 0);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the newest page request before applying it.
        setIntent(intent);
        showPage(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The role changes on sign-in, sign-out or switching to a user with another rule; the tabs
        // are then stale and the activity is replaced.
        if (!messageRole().equals(role)) {
            // 角色变化后按新角色重建各 tab
            Intent intent = new Intent(this, MainActivity.class);
            // 停在"我的"时新页面也停在最后一个 tab
            int current = binding.vpMain.getCurrentItem();
            // "Me" is always last but its index depends on the role (3 for the assistant, 4
            // otherwise), so Integer.MAX_VALUE is sent and showPage clamps it to the new last
            // page; other indexes pass unchanged.
            intent.putExtra(PAGE, current == binding.navigationView.getMenu().size() - 1 ? Integer.MAX_VALUE : current);
            startActivity(intent);
            finish();
            // No transition animation, so the replacement looks like a refresh in place; the
            // return skips IM and coupon work, which the new instance does.
            overridePendingTransition(0, 0);
            return;
        }
        loginIm();
        showRedPacket();
    }

    private void showPage(Intent intent) {
        // -1 marks no request; for example page 9 with 4 tabs becomes min(9, 3) = 3.
        int page = intent == null ? -1 : intent.getIntExtra(PAGE, -1);
        if (page >= 0 && binding.vpMain.getAdapter() != null) {
            binding.vpMain.setCurrentItem(Math.min(page, binding.vpMain.getAdapter().getItemCount() - 1), false);
        }
    }

    /**
     * 决定消息 tab 的角色：医生、客服、医生助理为其 rule，患者（没有 rule）为 "patient"；未登录为 ""
     */
    private String messageRole() {
        // userInfo is null when nobody is signed in, so user is only dereferenced after the
        // isLogin check.
        UserInfoBean user = AppConfig.getInstance().userInfo;
        if (!AppConfig.getInstance().isLogin()) {
            return "";
        }
        // 患者登录后同样重建，消息页按登录用户加载
        return TextUtils.isEmpty(user.rule) ? "patient" : user.rule;
    }

    /**
     * 新用户领到的优惠券只提示一次
     */
    private void showRedPacket() {
        // Shown only when signed in with newCoupon equal to 1, a fee present and the shown flag
        // unset; the flag is saved before showing, so the dialog appears at most once even if
        // closed at once.
        UserInfoBean user = AppConfig.getInstance().userInfo;
        if (!AppConfig.getInstance().isLogin() || user.newCoupon == null || user.newCoupon != 1
                || user.newCouponFee == null || PreferenceManager.getInstance().getHasShowRedPacket()) {
            return;
        }
        PreferenceManager.getInstance().setHasShowRedPacket(true);
        new DialogRedPacket(this, user.newCouponFee).show();
    }

    /**
     * 已登录用户向服务端取 userSig 后登录 IM，每个用户一次；用户不在时退出 IM
     */
    private void loginIm() {
        if (!AppConfig.getInstance().isLogin()) {
            // 用户已退出（退出登录、注销账号）：IM 随之退出
            imUserId = "";
            // Logs out only if the IM SDK reports a logged-in user; the null callback ignores the
            // result.
            if (!TextUtils.isEmpty(V2TIMManager.getInstance().getLoginUser())) {
                V2TIMManager.getInstance().logout(null);
            }
            return;
        }
        // Skips when there is no user id or this id is already logged in or being logged in;
        // imUserId is set before the request, so an onResume during it starts no second login.
        if (TextUtils.isEmpty(AppConfig.getInstance().userInfo.userId)
                || AppConfig.getInstance().userInfo.userId.equals(imUserId)) {
            return;
        }
        String userId = AppConfig.getInstance().userInfo.userId;
        imUserId = userId;
        new HomeRepository(this).generateUserSig(userId).subscribe(new KKMSubscriber<BaseResponse<String>>() {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // A missing signature resets imUserId, so the next onResume tries again.
                if (response.code == null || response.code != 10000 || TextUtils.isEmpty(response.result)) {
                    imUserId = "";
                    return;
                }
                // Uses the captured userId, so a later change of the held user does not change
                // which account logs in.
                V2TIMManager.getInstance().login(userId, response.result, new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError(int code, String desc) {
                        // 下次回到主页时重试
                        imUserId = "";
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                // Reset before handing the error to KKMSubscriber's own handling, so a later
                // onResume can retry.
                imUserId = "";
                super.onError(e);
            }

            @Override
            protected void onFinish() {
            }
        });
    }
}
