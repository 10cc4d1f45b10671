/*
 * Base activity that places each subclass's view-binding root inside a shared layout with a
 * replaceable title bar, a loading bar, and error and empty views. onCreate registers the activity
 * with ActivityStackManager and runs the requestPermission and setScreenManager hooks. It then
 * applies the screen flags, builds the wrapped layout, and calls initViews, initData and
 * registerListener in that order. Title-bar views are looked up on first use and cached, and their
 * clicks pass through the final onClick to overridable hooks. It also handles loading dialogs,
 * fragment replacement in the content frame with back-stack rules, a static one-second click
 * throttle, and forwarding of permission callbacks to PermissionUtils.
 */
package com.quanevio.baseproject.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.quanevio.baseproject.BaseApplication;
import com.quanevio.baseproject.R;
import com.quanevio.baseproject.manager.ActivityStackManager;
import com.quanevio.baseproject.manager.ScreenManagerSupportActivity;
import com.quanevio.baseproject.utils.StringUtils;
import com.quanevio.baseproject.utils.android.DialogUtils;
import com.quanevio.baseproject.utils.android.ToastUtils;
import com.quanevio.baseproject.utils.permission.FirstPermissionDialog;
import com.quanevio.baseproject.utils.permission.PermissionItem;
import com.quanevio.baseproject.utils.permission.PermissionUIHandler;
import com.quanevio.baseproject.utils.permission.PermissionUtils;
import com.quanevio.baseproject.view.view.progress.ProgressBarLayout;

import java.util.List;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * activity 基类
 */
public abstract class BaseTitlebarActivity<VB extends ViewBinding> extends SupportActivity
        implements View.OnClickListener, PermissionUIHandler {

    private static final String TAG = BaseApplication.getContext().getClass().getName();
    /**
     * Set from getViewBinding during onCreate, so it is null before then and can be used from
     * initViews onward.
     */
    public VB binding;
    public ScreenManagerSupportActivity screenManager;
    /**
     * 标题栏布局文件的layout id名
     */
    private int headViewResId = R.layout.layout_header_base;
    /**
     * Loading对话框
     */
    private Dialog mProgressDialog;
    /**
     * Built with true as the last argument of DialogUtils.createProgressDiaolg, while
     * mProgressDialog is built with false; this is the only difference between the two dialogs.
     */
    private Dialog mProgressDialogCancle;
    private LinearLayout emptyLayout;
    private TextView tvEmtyHit;
    private ImageView ivEmtyHit;
    private RelativeLayout errorLayout;
    /**
     * Looked up in setContentView; only mResetButton gets this activity as its click listener
     * here.
     */
    public TextView mResetButton;
    public TextView mResetButtonKf;
    private FrameLayout mFraLayoutHeadView;
    private FrameLayout mFraLayoutContent;
    private RelativeLayout mRelLayoutBase;
    private Button topLeftButton;
    private TextView moduleTextView;
    private ImageView topRightImg;
    public TextView topRightText;
    private RelativeLayout relTitleBar;
    private ProgressBarLayout mLoadingBar;
    /**
     * These screen flags are read only in initScreenManage, so a subclass must set them in field
     * initializers or in setScreenManager; changes made after onCreate has passed that point have
     * no effect.
     */
    protected boolean isStatusBar = false;
    protected boolean isFullScreen = false;
    protected boolean isScreenPortrait = true;
    /**
     * 是否需要申请所有权限 是的话，再次验证，否则不验证
     */
    public boolean isMustHavePermission = false;
    protected boolean isTransparentAndBehindStatusBar = false;
    protected int statusBarColor = -1;
    /**
     * 权限dialog
     */
    public FirstPermissionDialog mPermissionDialog;
    /**
     * Static, so the throttle in fastClick is shared by every activity and by every caller of
     * skipAnotherActivity, not kept per instance.
     */
    static long lastClick = 0;

    /**
     * 点击左上角按钮，默认执行返回
     *
     * @param backButton
     */
    protected void onClickedTopLeftButtton(View backButton) {
        // With the default handler, the top-left button behaves exactly like the system back
        // action, including the back-stack rule in onKeyDown for key presses.
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pushed before any subclass hook runs and popped in onDestroy after super, so the stack
        // holds the activity for its whole created lifetime.
        ActivityStackManager.getActivityStackManager().pushActivity(this);

        requestPermission();

        // Screen settings are applied before setContentView, and setScreenManager runs first
        // inside initScreenManage so that subclass flag changes are seen.
        initScreenManage();
        binding = getViewBinding();
        // A null binding still builds the base layout with the title bar; only the content frame
        // stays empty.
        setContentView(binding != null ? binding.getRoot() : null);

        // The hooks run after setContentView, so binding, the title-bar views and the loading,
        // error and empty views can all be used inside them.
        initViews();
        initData();
        registerListener();

    }

    /**
     * 初始化状态栏管理方法
     */
    private void initScreenManage() {
        setScreenManager();
        screenManager = ScreenManagerSupportActivity.getInstance();
        screenManager.setStatusBar(isStatusBar, this);
        screenManager.lightStatusBar(this, statusBarColor, false, -1);
        screenManager.transparentAndBehindStatusBar(this, isTransparentAndBehindStatusBar);
        screenManager.setScreenRoate(isScreenPortrait, this);
        screenManager.setFullScreen(isFullScreen, this);
    }

    /**
     * 如果要用到沉浸式或状态栏操作，需要实现此方法
     */
    protected void setScreenManager() {

    }

    /**
     * 申请相应权限
     */
    protected void requestPermission() {

    }

    /**
     * 初始化页面视图
     */
    protected abstract void initViews();


    /**
     * 加载 viewbinding，返回 binding
     */
    protected abstract VB getViewBinding();

    /**
     * 初始化页面数据
     */
    protected abstract void initData();

    /**
     * 注册监听
     */
    protected abstract void registerListener();

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        if (mProgressDialogCancle != null && mProgressDialogCancle.isShowing()) {
            mProgressDialogCancle.dismiss();
        }
        if (mPermissionDialog != null && mPermissionDialog.isShowing()) {
            mPermissionDialog.dismiss();
        }
        // Dialogs are dismissed before super.onDestroy so that no dialog window outlives the
        // activity.
        super.onDestroy();
        ActivityStackManager.getActivityStackManager().popActivity(this);
    }

    @Override
    public void setContentView(View content) {
        // The subclass view is never the direct content view; it goes inside fraLayoutContent of
        // activity_base, and the header layout goes into fraLayoutHeadView.
        super.setContentView(R.layout.activity_base);

        mRelLayoutBase = findViewById(R.id.relLayoutBase);
        mFraLayoutContent = findViewById(R.id.fraLayoutContent);
        mFraLayoutHeadView = findViewById(R.id.fraLayoutHeadView);
        if (null != content) {
            mFraLayoutContent.addView(content);
        }

        // headViewResId is read only here, so setHeadView takes effect only if it is called before
        // this point in onCreate, for example from setScreenManager or requestPermission.
        LayoutInflater.from(this).inflate(headViewResId, mFraLayoutHeadView, true);

        mLoadingBar = findViewById(R.id.load_bar_layout);
        errorLayout = findViewById(R.id.errorLayout);
        emptyLayout = findViewById(R.id.emptyLayout);
        mResetButton = findViewById(R.id.reset_button);
        mResetButtonKf = findViewById(R.id.reset_button_kf);
        // Routes reset-button clicks through onClick to onClickedResetButton.
        mResetButton.setOnClickListener(this);
        /*返回按钮显示*/
        showTopLeftButton();
    }

    /**
     * 自定义标题栏布局
     *
     * @param headViewResId
     */
    protected void setHeadView(int headViewResId) {
        // The custom header must contain the ids that the title helpers below look up; otherwise
        // findViewById returns null and those helpers fail when they use the view.
        this.headViewResId = headViewResId;
    }

    /**
     * 隐藏标题栏
     */
    public void hideHeadView() {
        mFraLayoutHeadView.setVisibility(View.GONE);
    }

    /**
     * 显示标题栏
     */
    public void showHeadView() {
        mFraLayoutHeadView.setVisibility(View.VISIBLE);
    }

    /**
     * 显示mLoadingBar
     *
     */
    protected void showLoadingBar() {
        showLoadingBar(false);
    }

    public void hideLoadingBar() {
        mLoadingBar.hide();
    }

    public void showLoadingBar(boolean isTransparent) {
        // An opaque main_bg background hides the content under the loading bar, while a
        // transparent one keeps the content visible behind it.
        mLoadingBar.setBackgroundColor(isTransparent ? Color.TRANSPARENT : getResources().getColor(R.color.main_bg));
        mLoadingBar.show();
    }

    public boolean isLoadingBarShow() {
        // Reports true only for VISIBLE; INVISIBLE and GONE both count as hidden.
        return mLoadingBar.getVisibility() == View.VISIBLE;
    }

    /**
     * 显示errorLayout
     */
    protected void showErrorLayout() {
        if (emptyLayout != null) {
            errorLayout.setVisibility(View.VISIBLE);
        }
    }

    protected void hideErrorLayout() {
        if (errorLayout != null) {
            errorLayout.setVisibility(View.GONE);
        }
    }

    public void showEmptyLayout(String alertText) {
        // Unlike the two-argument overload, this one does not check emptyLayout for null.
        emptyLayout.setVisibility(View.VISIBLE);
        if (tvEmtyHit == null) {
            tvEmtyHit = findViewById(R.id.tvEmtyHit);
        }
        tvEmtyHit.setText(alertText);
    }

    public void showEmptyLayout(String alertText, int imageId) {
        // The text view and the image view are each found once and cached on first use.
        if (emptyLayout != null && emptyLayout.getVisibility() == View.GONE) {
            emptyLayout.setVisibility(View.VISIBLE);
        }
        if (tvEmtyHit == null) {
            tvEmtyHit = findViewById(R.id.tvEmtyHit);
        }
        tvEmtyHit.setText(alertText);
        if (ivEmtyHit == null) {
            ivEmtyHit = findViewById(R.id.ivEmtyHit);
        }
        ivEmtyHit.setImageResource(imageId);
    }

    public void hideEmptyLayout() {
        emptyLayout.setVisibility(View.GONE);
    }

    protected RelativeLayout getErrorLayout() {
        return errorLayout;
    }

    protected void setTitleBarBackgroundColor(int colorresId) {
        if (relTitleBar == null) {
            relTitleBar = findViewById(R.id.relTitleBar);
        }

        // Takes a color resource id and resolves it, not a color value.
        relTitleBar.setBackgroundColor(getResources().getColor(colorresId));
    }

    /**
     * 设置标题栏title的文字颜色
     *
     * @param colorresId
     */
    protected void setModuleTitleColor(int colorresId) {
        if (moduleTextView == null) {
            moduleTextView = findViewById(R.id.module_title_text_view);
        }

        moduleTextView.setTextColor(getResources().getColor(colorresId));
    }

    protected void setModuleTitleImage(String url) {
        // Null or empty URLs leave the avatar view untouched; otherwise it is made visible and
        // Glide loads the image, showing icon_sevice_head while loading and on error.
        if (url != null && !url.equals("")) {
            ImageView imageView = findViewById(R.id.avatar);
            imageView.setVisibility(View.VISIBLE);
            Glide.with(this).load(url).placeholder(R.drawable.icon_sevice_head).error(R.drawable.icon_sevice_head).into(imageView);
        }
    }

    protected void setModuleTitle(int resId) {
        if (moduleTextView == null) {
            moduleTextView = findViewById(R.id.module_title_text_view);
        }

        moduleTextView.setText(resId);
    }

    /**
     * 设置标题
     *
     * @param title
     */
    public void setModuleTitle(String title) {
        if (moduleTextView == null) {
            moduleTextView = findViewById(R.id.module_title_text_view);
        }
        moduleTextView.setVisibility(View.VISIBLE);
        moduleTextView.setText(title);
    }

    /**
     * 设置标题图标
     *
     * @param img
     */
    protected void setModuleTitleImg(int img) {
        if (moduleTextView == null) {
            moduleTextView = findViewById(R.id.module_title_text_view);
        }
        moduleTextView.setVisibility(View.VISIBLE);
        // Clears the text so that only the compound drawable shows as the title.
        moduleTextView.setText("");
        moduleTextView.setCompoundDrawablesWithIntrinsicBounds(img, 0, 0, 0);
    }

    protected void hideModuleTitle() {
        if (moduleTextView == null) {
            moduleTextView = findViewById(R.id.module_title_text_view);
        }

        moduleTextView.setVisibility(View.GONE);
    }

    protected void hideTopLeftButton() {
        if (topLeftButton == null) {
            topLeftButton = findViewById(R.id.top_left_button);
        }

        // GONE removes the button's space, while the right-hand hide methods use INVISIBLE and
        // keep their space in the bar.
        topLeftButton.setVisibility(View.GONE);
    }

    public void showTopLeftButton() {
        showTopLeftButton("", R.mipmap.icon_back);
    }

    /**
     * 左上角文案
     *
     * @param title
     */
    protected void showTopLeftButton(String title) {
        showTopLeftButton(title, R.mipmap.icon_back);
    }

    /**
     * 左上角文案
     *
     * @param title
     */
    protected void showTopLeftText(String title) {
        // Icon id 0 puts no left drawable on the button, so only the text shows.
        showTopLeftButton(title, 0);
    }

    /**
     * 返回包括图标和文字
     *
     * @param title
     * @param icon
     */
    protected void showTopLeftButton(String title, int icon) {
        if (topLeftButton == null) {
            topLeftButton = findViewById(R.id.top_left_button);
        }
        // The listener is set again on each call; this is what connects the button to
        // onClickedTopLeftButtton through onClick.
        topLeftButton.setOnClickListener(this);
        topLeftButton.setVisibility(View.VISIBLE);
        // A null or empty title becomes "", so the button shows only its icon.
        topLeftButton.setText(StringUtils.isEmpty(title) ? "" : title);
        topLeftButton.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
    }

    protected RelativeLayout getlayoutBase() {
        return mRelLayoutBase;
    }

    /**
     * 返回TitleBar，如果覆写了setHeadView，可通过这个返回来对标题栏进行操作
     */
    protected View getHeadView() {
        return mFraLayoutHeadView;
    }

    protected Button getTopLeftButton() {
        if (topLeftButton == null) {
            topLeftButton = findViewById(R.id.top_left_button);
        }
        return topLeftButton;
    }

    protected void showTopRightText(String title) {
        if (topRightText == null) {
            topRightText = findViewById(R.id.top_right_text);
        }
        topRightText.setOnClickListener(this);
        topRightText.setVisibility(View.VISIBLE);
        topRightText.setText(title);
    }

    protected TextView getTopRightText() {
        if (topRightText == null) {
            topRightText = findViewById(R.id.top_right_text);
        }

        return topRightText;
    }

    protected void hideTopRightText() {
        if (topRightText == null) {
            topRightText = findViewById(R.id.top_right_text);
        }

        // INVISIBLE keeps the view's space in the title bar.
        topRightText.setVisibility(View.INVISIBLE);
    }

    protected void showTopRightImg(int img) {
        if (topRightImg == null) {
            topRightImg = findViewById(R.id.top_right_img);
        }
        topRightImg.setOnClickListener(this);
        topRightImg.setVisibility(View.VISIBLE);
        topRightImg.setImageResource(img);
    }

    protected void hideTopRightImg() {
        if (topRightImg == null) {
            topRightImg = findViewById(R.id.top_right_img);
        }

        topRightImg.setVisibility(View.INVISIBLE);
    }

    protected ImageView getTopRightImg() {
        if (topRightImg == null) {
            topRightImg = findViewById(R.id.top_right_img);
        }

        return topRightImg;
    }

    /**
     * 返回是否需要error页
     */
    protected boolean getCheckError() {
        return false;
    }

    /**
     * 加载进度dialog
     */
    protected void showLoadingDialogCancle() {
        // 加载数据前都得弹出一个dialog到用户等待
        if (mProgressDialogCancle == null) {
            // Created lazily and reused, so repeated calls show the same dialog only once.
            mProgressDialogCancle = DialogUtils.createProgressDiaolg(this, "加载中...", true);
        }
        if (!mProgressDialogCancle.isShowing()) {
            mProgressDialogCancle.show();
        }
    }

    protected void hideLoadingDialogCancle() {
        if (mProgressDialogCancle == null) {
            // Creates the dialog when it does not exist yet, but a new dialog is not showing, so
            // nothing is dismissed in that case.
            mProgressDialogCancle = DialogUtils.createProgressDiaolg(this, "加载中...", true);
        }
        if (mProgressDialogCancle.isShowing()) {
            mProgressDialogCancle.dismiss();
        }
    }

    /**
     * 加载进度dialog
     */
    protected void showLoadingDialog() {
        // 加载数据前都得弹出一个dialog到用户等待
        if (mProgressDialog == null) {
            // Same lazy, single-instance pattern as showLoadingDialogCancle.
            mProgressDialog = DialogUtils.createProgressDiaolg(this, "加载中...", false);
        }
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    protected void hideLoadingDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = DialogUtils.createProgressDiaolg(this, "加载中...", false);
        }
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public View getmFraLayoutContent() {
        return mFraLayoutContent;
    }


    /**
     * Final, so subclasses respond to clicks through the hook methods and not by overriding; ids
     * other than these four are ignored.
     */
    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.top_left_button) {
            onClickedTopLeftButtton(view);
        } else if (id == R.id.top_right_text) {
            onClickTopRightText(view);
        } else if (id == R.id.top_right_img) {
            onClickToprightImg(view);
        } else if (id == R.id.reset_button) {
            onClickedResetButton(view);
        }
    }

    /**
     * 点击Top右边按钮,子类可覆盖
     *
     * @param view
     */
    protected void onClickToprightImg(View view) {

    }

    /**
     * 点击Top右边按钮,子类可覆盖
     *
     * @param view
     */
    protected void onClickTopRightText(View view) {

    }

    /**
     * 跳转到另外的Activity
     *
     * @param activity
     * @param clazz    要跳转到的Activity
     * @param bundle
     * @param finish   是否将当前Activity finish
     */
    public static void skipAnotherActivity(Activity activity,
                                           Class<? extends Activity> clazz, Bundle bundle, boolean finish) {
        // A call that falls within one second of the last accepted fastClick is dropped silently,
        // with no start and no finish.
        if (fastClick()) {
            Intent intent = new Intent(activity, clazz);
            if (null != bundle) {
                intent.putExtras(bundle);
            }
            activity.startActivity(intent);
            if (finish) {
                // Finish runs after startActivity, so the new activity has already been requested
                // when this one closes.
                activity.finish();
            }
        }
    }

    protected void addFragment(BaseSupportFragment fragment) {
        // Does nothing for a null fragment or when getFragmentContentId returns 0; subclasses
        // override getFragmentContentId to target another container.
        if (fragment != null && getFragmentContentId() != 0) {
            // Replaces the fragment in the container and adds the transaction to the back stack,
            // using the fragment's simple class name as both tag and back-stack name;
            // commitAllowingStateLoss also commits after the state has been saved.
            getSupportFragmentManager().beginTransaction()
                    .replace(getFragmentContentId(), fragment, fragment.getClass().getSimpleName())
                    .addToBackStack(fragment.getClass().getSimpleName()).commitAllowingStateLoss();
        }
    }

    protected void addFragment(Fragment fragment) {
        // Same behavior as the BaseSupportFragment overload, for any androidx Fragment.
        if (fragment != null && getFragmentContentId() != 0) {
            getSupportFragmentManager().beginTransaction()
                    .replace(getFragmentContentId(), fragment, fragment.getClass().getSimpleName())
                    .addToBackStack(fragment.getClass().getSimpleName()).commitAllowingStateLoss();
        }
    }

    protected int getFragmentContentId() {
        return R.id.fraLayoutContent;
    }

    protected void removeFragment() {
        // The first back-stack entry is never popped. With 2 entries the top one is popped,
        // leaving 1; with 1 or 0 entries the activity finishes.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With exactly one entry, back finishes the activity instead of popping to an empty
        // container; with 0 or several entries the event goes to super.
        if (KeyEvent.KEYCODE_BACK == keyCode && getSupportFragmentManager().getBackStackEntryCount() == 1) {

            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 监听到用户点击提示页面的按钮后触发，以通知子类做出相应操作
     *
     * @param view
     */
    protected void onClickedResetButton(View view) {

    }

    public static boolean fastClick() {
        long time = System.currentTimeMillis();
        // Example: lastClick = 5000, so a call at 5800 returns false and leaves lastClick
        // unchanged, while a call at 6001 returns true and sets lastClick to 6001. Rejected calls
        // do not extend the window.
        if (time - lastClick <= 1000) {
            return false;
        }

        lastClick = time;
        return true;
    }

    protected void hideHeadBottomLine() {
        // Looked up on every call with no null check, so the header layout in use must contain
        // headBottomLine.
        findViewById(R.id.headBottomLine).setVisibility(View.INVISIBLE);
    }

    /******** 权限相关start********/
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes this activity as both the Activity and the PermissionUIHandler, so
        // PermissionUtils reports back through showPermissionDialog, onPermissionGranted,
        // onPermissionFinish and showToast; isMustHavePermission selects whether permissions are
        // checked again.
        PermissionUtils.onRequestPermissionsResult(this, this, requestCode, permissions, grantResults, isMustHavePermission);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // PermissionUtils sees the result before super, and so before any fragment that super
        // passes the result on to.
        PermissionUtils.onActivityResult(this, requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showPermissionDialog(List<PermissionItem> ungrantedPermissions) {
        // Skips the dialog while the activity is finishing, since it could not be shown there.
        if (isFinishing())
            return;
        // Any showing dialog is dismissed and replaced, so this field refers to at most one
        // permission dialog, which onDestroy dismisses.
        if (mPermissionDialog != null && mPermissionDialog.isShowing())
            mPermissionDialog.dismiss();
        mPermissionDialog = new FirstPermissionDialog(this, ungrantedPermissions);
        mPermissionDialog.show();
    }

    @Override
    public void onPermissionGranted(String[] permissions) {

    }

    @Override
    public void onPermissionFinish() {

    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showToast(msg);
    }
    /******** 权限相关end********/


}
