/*
 * Hosts one of several account-area fragments inside a titled screen, chosen by an int tag in the
 * launching Intent. Each static start method runs only when fastClick() returns true and puts the
 * tag and title into extras, with a hide-bottom-line value and a Bundle in some overloads.
 * initViews reads the extras back, sets the title, hides the header line when asked and adds the
 * fragment matching the tag. Back press first starts MainActivity when the stack manager reports
 * none, then closes this screen.
 */
package com.tortevex.mm.me.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.quanevio.baseproject.manager.ActivityStackManager;
import com.tortevex.mm.activity.BaseTitleActivity;
import com.tortevex.mm.activity.MainActivity;
import com.tortevex.mm.me.ui.fragment.AccountInfoFragment;
import com.tortevex.mm.me.ui.fragment.AppointFragment;
import com.tortevex.mm.me.ui.fragment.AppointInfoFragment;
import com.tortevex.mm.me.ui.fragment.AppointListFragment;
import com.tortevex.mm.me.ui.fragment.CouponFragment;
import com.tortevex.mm.me.ui.fragment.EvaluateFragment;
import com.tortevex.mm.me.ui.fragment.EvaluateListFragment;
import com.tortevex.mm.me.ui.fragment.MyEvaluationFragment;
import com.tortevex.mm.me.ui.fragment.PersonRecommedFragment;
import com.tortevex.mm.me.ui.fragment.SettingFragment;
import com.tortevex.mm.me.ui.fragment.VisitorFragment;
import com.tortevex.mm.me.ui.fragment.VisitorInfoFragment;

public class MeCommonActivity extends BaseTitleActivity {
    public static final String BUNDLEOBJ = "bundleObj";
    /**
     * Extra key under which the Bundle-taking start methods store the caller's Bundle.
     */
    public static final String BUNDLETAG = "bundleTag";
    public static final String TAG = "tag";
    public static final String TITLE = "title";
    public static final String HIDEBOTTOMLINE = "hideBottomLine";

    /**
     * Tag values that initViews maps to fragments. Any other value, including the default 0, adds
     * no fragment.
     */
    public static final int SETTING = 1;
    public static final int ACCOUNTINFO = 2;
    public static final int COUPON = 3;
    public static final int APPOINT = 4;
    public static final int APPOINTINFO = 5;
    public static final int COMMONVISITOR = 6;
    public static final int VISITORINO = 7;
    public static final int PERSONRECOMMEND = 8;
    public static final int NOWEVALUATE = 9;
    public static final int EVALUATELIST = 10;
    public static final int MYEVALUATE = 11;
    public static final int ALL_SERVICE_SEARCH = 12;

    public static final int code = 101;
    /**
     * Read from the Intent in initViews and used only to pick the fragment.
     */
    int tag;

    public static void startActivityMineCommonActivity(FragmentActivity activity, int tag, String title) {
        // When fastClick() returns false the call does nothing, so no Intent is built.
        if (fastClick()) {
            Intent intent = new Intent(activity, MeCommonActivity.class);
            intent.putExtra(TAG, tag);
            intent.putExtra(TITLE, title);
            activity.startActivity(intent);
        }
    }

    /**
     * @param hideBottomLine >=1 表示隐藏标题栏底线
     */
    public static void startActivityMineCommonActivity(FragmentActivity activity, int tag, String title, int hideBottomLine) {
        if (fastClick()) {
            Intent intent = new Intent(activity, MeCommonActivity.class);
            intent.putExtra(TAG, tag);
            intent.putExtra(TITLE, title);
            // Any value of 1 or more hides the header line. For APPOINT the same value is also
            // handed to AppointFragment.
            intent.putExtra(HIDEBOTTOMLINE, hideBottomLine);
            activity.startActivity(intent);
        }
    }

    /**
     * @param hideBottomLine >=1 表示隐藏标题栏底线
     * @param type 不为 0 时以新任务启动
     */
    public static void startActivityMineCommonActivity(Context context, int tag, String title, int hideBottomLine, Bundle bundle, int type) {
        if (fastClick()) {
            Intent intent = new Intent(context, MeCommonActivity.class);
            intent.putExtra(TAG, tag);
            intent.putExtra(TITLE, title);
            intent.putExtra(HIDEBOTTOMLINE, hideBottomLine);
            intent.putExtra(BUNDLETAG, bundle);
            // Any non-zero type adds FLAG_ACTIVITY_NEW_TASK, which Android requires when starting
            // an activity from a Context that is not an Activity.
            if (type != 0)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Passes type 0, so no NEW_TASK flag is added and the context must be able to start activities
     * without it.
     */
    public static void startActivityMineCommonActivity(Context context, int tag, String title, int hideBottomLine, Bundle bundle) {
        startActivityMineCommonActivity(context, tag, title, hideBottomLine, bundle, 0);
    }

    /**
     * Sends no hide-bottom-line value, so initViews reads the default 0 and keeps the line.
     */
    public static void startActivityMineCommonActivity(Activity activity, int tag, String title, Bundle bundle) {
        if (fastClick()) {
            Intent intent = new Intent(activity, MeCommonActivity.class);
            intent.putExtra(TAG, tag);
            intent.putExtra(TITLE, title);
            intent.putExtra(BUNDLETAG, bundle);
            activity.startActivity(intent);
        }
    }

    @Override
    protected void initViews() {
        // A missing tag reads as 0, which matches no case and leaves the screen empty.
        tag = getIntent().getIntExtra(TAG, 0);
        setModuleTitle(getIntent().getStringExtra(TITLE));
        int hideBottomLine = getIntent().getIntExtra(HIDEBOTTOMLINE, 0);
        // Values of 0 or below keep the header line.
        if (hideBottomLine >= 1) hideHeadBottomLine();  //隐藏标题栏底线
        switch (tag) {
            case SETTING:
                SettingFragment settingFragment = new SettingFragment();
                addFragment(settingFragment);
                break;
            case ACCOUNTINFO:
                AccountInfoFragment accountInfoFragment = new AccountInfoFragment();
                addFragment(accountInfoFragment);
                break;
            case COUPON:
                CouponFragment couponFragment = new CouponFragment();
                addFragment(couponFragment);
                break;
            case APPOINT:
                AppointFragment appointFragment = new AppointFragment();
                Bundle bd = new Bundle();
                // AppointFragment receives the hide-bottom-line value under "tag", so one extra
                // both hides the line and reaches the fragment.
                bd.putInt("tag", hideBottomLine);
                appointFragment.setArguments(bd);
                addFragment(appointFragment);
                break;
            case APPOINTINFO:
                AppointInfoFragment appointInfoFragment = new AppointInfoFragment();
                addFragment(appointInfoFragment);
                break;
            case COMMONVISITOR:
                VisitorFragment visitorFragment = new VisitorFragment();
                addFragment(visitorFragment);
                break;
            case VISITORINO:
                VisitorInfoFragment visitorInfoFragment = new VisitorInfoFragment();
                addFragment(visitorInfoFragment);
                break;
            case PERSONRECOMMEND:
                PersonRecommedFragment personRecommedFragment = new PersonRecommedFragment();
                addFragment(personRecommedFragment);
                break;
            case NOWEVALUATE:
                EvaluateFragment evaluateFragment = new EvaluateFragment();
                addFragment(evaluateFragment);
                break;
            case EVALUATELIST:
                EvaluateListFragment evaluateListFragment = new EvaluateListFragment();
                addFragment(evaluateListFragment);
                break;
            case MYEVALUATE:
                MyEvaluationFragment myEvaluationFragment = new MyEvaluationFragment();
                addFragment(myEvaluationFragment);
                break;
            case ALL_SERVICE_SEARCH:
                AppointListFragment appointListFragment = new AppointListFragment();
                // The search entry reuses AppointListFragment, configured with type 10 before it
                // is added.
                appointListFragment.setType(10);
                addFragment(appointListFragment);
                break;


        }
    }

    @Override
    protected ViewBinding getViewBinding() {
        // No binding is supplied here, so the screen's content is only the fragment added in
        // initViews.
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void registerListener() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passing to super lets FragmentActivity forward results to hosted fragments that started
        // activities.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressedSupport() {
        // Checked before super closes this screen, so MainActivity is started first when it is not
        // in the stack.
        if (!ActivityStackManager.getActivityStackManager().isHaveActivity(MainActivity.class)) {
            startActivity(new Intent(this, MainActivity.class));
        }
        super.onBackPressedSupport();

    }
}
