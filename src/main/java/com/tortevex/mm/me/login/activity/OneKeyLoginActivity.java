/*
 * Runs the one-key phone-number login and falls back to LoginActivity when it cannot finish.
 * onCreate clears the stored user, then sdkInit builds a TokenResultListener, binds it to the
 * PhoneNumberAuthHelper, checks the environment, lets BaseUIConfig lay out the auth page and
 * requests a token. A token from onTokenSuccess is exchanged through MeRepository.loginAppToken in
 * getResultWithToken. On success the user is saved to the database, AppConfig and
 * SharedPreferences, then a broadcast is sent. A rejected exchange hooks the listener and custom
 * views up again, and a token failure either closes the screen or opens LoginActivity.
 * mPhoneNumberAuthHelper, mTokenResultListener and mUIConfig are shared by all these steps.
 */
package com.tortevex.mm.me.login.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.quanevio.baseproject.utils.android.LogUtils;
import com.quanevio.baseproject.utils.android.SharedPreferencesUtils;
import com.quanevio.baseproject.utils.android.ToastUtils;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.tortevex.mm.config.AppConfig;
import com.tortevex.mm.config.ExecutorManager;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.databinding.ActivityOnekeyLoginBinding;
import com.tortevex.mm.me.login.config.BaseUIConfig;
import com.tortevex.mm.me.login.dao.UserInfoBean;
import com.tortevex.mm.me.login.dao.UserInfoDaoManager;
import com.tortevex.mm.me.model.bean.LoginUserInfoBean;
import com.tortevex.mm.me.model.repository.MeRepository;
import com.tortevex.mm.utils.KKMLogUtils;

public class OneKeyLoginActivity extends AppCompatActivity {

    private static final String TAG = OneKeyLoginActivity.class.getSimpleName();

    private BaseUIConfig mUIConfig;

    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    private ProgressDialog mProgressDialog;

    public static final String UID = "uid";
    private TokenResultListener mTokenResultListener;
    /**
     * Created in initViews and used by getResultWithToken for the token exchange.
     */
    MeRepository meRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.tortevex.mm.databinding.ActivityOnekeyLoginBinding binding = ActivityOnekeyLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initViews();
        initData();
    }

    protected void initViews(){
        meRepository = new MeRepository(this);
    }

    protected void initData() {
        // Drops the refresh flag and any stored user before the SDK starts, so a failed one-key
        // login leaves no earlier login active.
        AppConfig.getInstance().refreshToken = false;
        AppConfig.getInstance().clearUser();
        sdkInit();
    }

    /**
     * Static, so every caller of fastClick in the process shares one timestamp, including
     * skipAnotherActivity and onTokenSuccess.
     */
    static long lastClick;
    /**
     * Returns true, and stamps the time, only when more than 1000 ms have passed since the last
     * true result. For example, true at t=5000, false at t=5800 with lastClick left at 5000, then
     * true at t=6001.
     */
    public static boolean fastClick() {
        if (System.currentTimeMillis() - lastClick <= 1000) {
            return false;
        }
        lastClick = System.currentTimeMillis();
        return true;
    }

    public static void skipAnotherActivity(Activity activity, Class<? extends Activity> cls, Bundle bundle, boolean isFinish) {
        // A second navigation within one second of the last accepted call is dropped silently.
        if (fastClick()) {
            Intent intent = new Intent(activity, cls);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            activity.startActivity(intent);
            if (isFinish) {
                activity.finish();
            }
        }
    }
    /**
     * 初始化和唤起
     */
    public void sdkInit() {
        /**
         * 创建TokenResultListener
         */
        mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);

                    // Code strings are compared with equals on the constant, so a null code from
                    // TokenRet simply matches nothing.
                    if ("600001".equals(tokenRet.getCode())) {
                        /**唤起授权页成功*/
                        hideLoadingDialog();
                        KKMLogUtils.logI("TAG", "唤起授权页成功：" + s);
                    }

                    if ("600000".equals(tokenRet.getCode())) {
                        /**获取Token成功*/
                        hideLoadingDialog();
                        // The registered custom views are cleared once a token arrives.
                        // configAuthPage registers them again on the next run, or when the
                        // server exchange below does not log in.
                        mPhoneNumberAuthHelper.removeAuthRegisterXmlConfig();
                        mPhoneNumberAuthHelper.removeAuthRegisterViewConfig();
                        KKMLogUtils.logI("TAG", "获取token成功：" + tokenRet.getCode());
                        // A second token accepted within one second of the last fastClick success
                        // is not exchanged again.
                        if (fastClick()) {
                            getResultWithToken(tokenRet.getToken());
                        }
                        // Unhooks this listener from the helper once the token has been handled;
                        // a failed exchange hooks it up again.
                        mPhoneNumberAuthHelper.setAuthListener(null);
                    }
                } catch (Exception e) {
                    hideLoadingDialog();
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                KKMLogUtils.logI("TAG", "获取token失败：" + s);
                hideLoadingDialog();
                /** 关闭loading*/
                mPhoneNumberAuthHelper.hideLoginLoading();
                mPhoneNumberAuthHelper.removeAuthRegisterXmlConfig();
                mPhoneNumberAuthHelper.removeAuthRegisterViewConfig();
                mPhoneNumberAuthHelper.setAuthListener(null);
                // The parsing, toast and activity start run on the UI thread, since the SDK
                // callback thread is not assumed to be it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            TokenRet tokenRet = TokenRet.fromJson(s);
                            if ("700000".equals(tokenRet.getCode())) {
                                /**用户选择返回*/
                                finish();

                            } else {
                                /**获取失败，切换到其他登录方式*/
                                Toast.makeText(OneKeyLoginActivity.this.getApplicationContext(), "一键登录失败切换到其他登录方式", Toast.LENGTH_SHORT).show();
                                Intent loginIntent = new Intent(OneKeyLoginActivity.this, LoginActivity.class);
                                // Forwards the caller's uid, or 0 when the starting intent had
                                // none.
                                loginIntent.putExtra(UID, getIntent().getIntExtra(UID, 0));
                                // Request code 1002 is the one onActivityResult checks; this
                                // activity then finishes right away.
                                startActivityForResult(loginIntent, 1002);
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        };

        /**
         * 创建授权页实例
         */
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this, mTokenResultListener);

        // The SDK secret must be set before the environment check and the token request below.
        mPhoneNumberAuthHelper.setAuthSDKInfo(AppConfig.getInstance().AUTH_SECRET);
        /**
         * 检查当前环境是否可以完成一键登录，不支持时切换到其他登录方式
         */
        boolean b = mPhoneNumberAuthHelper.checkEnvAvailable();
        if (b) {
            // The argument form is called only after the boolean check has passed.
            mPhoneNumberAuthHelper.checkEnvAvailable(2);
            mPhoneNumberAuthHelper.getReporter().setLoggerEnable(true);
            // mUIConfig is assigned only on this branch; the uid, defaulting to 0, is passed on so
            // the switch view can forward it.
            mUIConfig = BaseUIConfig.init(this, mPhoneNumberAuthHelper, getIntent().getIntExtra(UID, 0));
            mUIConfig.configAuthPage();
            // Asks for the token with a 5000 ms timeout; the loading dialog opened by
            // getLoginToken is closed by either listener callback.
            getLoginToken(5000);
        } else {
            /**当前环境不支持一键登录，切换到其他登录方式*/
            Toast.makeText(this.getApplicationContext(), "一键登录失败切换到其他登录方式", Toast.LENGTH_SHORT).show();
            Intent loginIntent = new Intent(OneKeyLoginActivity.this, LoginActivity.class);
            loginIntent.putExtra(UID, getIntent().getIntExtra(UID, 0));
            startActivityForResult(loginIntent, 1002);
            finish();
        }
    }

    /**
     * 启动授权页
     */
    public void getLoginToken(int timeOut) {
        mPhoneNumberAuthHelper.getLoginToken(this, timeOut);
        showLoadingDialog("登录信息获取中");
    }

    /**
     * 用一键登录token换取用户信息
     */
    public void getResultWithToken(String token) {
        // Sends the SDK token and the incoming uid (0 when absent); the subscriber below decides
        // whether the auth page is kept.
        meRepository.loginAppToken(token, getIntent().getIntExtra(UID, 0)).subscribe(new KKMSubscriber<LoginUserInfoBean>() {
            // Set only when the server answers with code 10000; onFinish reads it to decide
            // whether to rebind the auth page.
            boolean loggedIn;

            @Override
            public void onSuccess(LoginUserInfoBean loginUserInfoBean) {
                if (loginUserInfoBean.code == 10000) {
                    loggedIn = true;

                    mPhoneNumberAuthHelper.quitLoginPage(); //登录成功后退出授权页
                    UserInfoBean userInfo = loginUserInfoBean.userInfo;
                    // The database insert runs on the executor; the UI steps are posted back with
                    // runOnUiThread once the user is stored.
                    ExecutorManager.run(new Runnable() {
                        @Override
                        public void run() {
                            // Copies both tokens from the response onto the user record before it
                            // is inserted and put in AppConfig.
                            userInfo.token = loginUserInfoBean.token;
                            userInfo.refreshToken = loginUserInfoBean.refreshToken;
                            UserInfoDaoManager.getInstance().getUserInfoDatabase().userInfoDao().insertItem(userInfo);
                            AppConfig.getInstance().userInfo = userInfo;
                            AppConfig.getInstance().isRefresh = false;
                            SharedPreferencesUtils.getInstance().set("user_rule",userInfo.rule);
                            SharedPreferencesUtils.getInstance().set("user_id",userInfo.userId);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    LogUtils.i("tim","登录成功");
                                    LoginActivity.joinDoctorGroup(OneKeyLoginActivity.this);
                                    LogUtils.i("login:" + loginUserInfoBean.toString());
                                    if (AppConfig.getInstance().isLogin()) {
                                        // The version upload's result and error are both ignored;
                                        // only the broadcast tells other screens about the login.
                                        new MeRepository(OneKeyLoginActivity.this).saveUserExtendAppVersion().subscribe(r -> {}, e -> {});
                                        Intent intent = new Intent("com.login.success.Broadcast");
                                        sendBroadcast(intent);
                                    }
                                    OneKeyLoginActivity.this.finish();
                                }
                            });
                        }
                    });
                } else {
                    // Shows the server message; the page stays open and onFinish rebinds it.
                    ToastUtils.showToast(loginUserInfoBean.message);

                }
            }

            @Override
            protected void onFinish() {

                // Clears the SDK login spinner whatever the outcome of the exchange.
                mPhoneNumberAuthHelper.hideLoginLoading();
                // The auth page stays open after a rejected token or a failed request: hook the
                // listener and the custom views up again, so its buttons work once more.
                if (!loggedIn) {
                    mPhoneNumberAuthHelper.setAuthListener(mTokenResultListener);
                    mUIConfig.configAuthPage();
                }
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1002) {
            // Result code 1 only logs the returned result; any other code from LoginActivity
            // closes this screen too.
            if (resultCode == 1) {
                //登录成功
                KKMLogUtils.logI("登陆成功：" + data.getStringExtra("result"));
            } else {
                finish();
            }
        }
    }

    /**
     * 显示loading框
     */
    public void showLoadingDialog(String msg) {
        // The dialog is built once and reused, and only the message changes between calls.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        mProgressDialog.setMessage(msg);
        // Cancelable by back or an outside touch, so the user can dismiss it while the SDK is
        // still working.
        mProgressDialog.setCancelable(true);
        mProgressDialog.setCanceledOnTouchOutside(true);
        mProgressDialog.show();

    }

    /**
     * 取消loading框
     */
    public void hideLoadingDialog() {
        // Safe to call before any show, since the dialog is created lazily.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Passes the resume event on to the page config set up in sdkInit.
        mUIConfig.onResume();
    }

}
