/*
 * Runs phone-and-SMS-code login. initViews styles the title-bar link and the agreement text, and
 * sets up input watchers, while initData clears any previous user, creates the MeRepository and
 * wires the buttons, so initData must run before any click reaches getCode or login. login
 * validates the input, requires the agreement box, then calls loginByCode; on success,
 * queryUserInfo fetches the profile with the returned tokens, publishes it in AppConfig, persists
 * it off the UI thread and finally finishes the screen. joinDoctorGroup is a static step run after
 * login that joins a doctor group saved earlier in preferences and opens its chat.
 */
package com.tortevex.mm.me.login.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.quanevio.baseproject.base.BaseTitlebarActivity;
import com.quanevio.baseproject.manager.ActivityStackManager;
import com.quanevio.baseproject.utils.IntentUtils;
import com.quanevio.baseproject.utils.StringUtils;
import com.quanevio.baseproject.utils.android.SharedPreferencesUtils;
import com.quanevio.baseproject.utils.android.SpannableStringUtils;
import com.quanevio.baseproject.utils.android.ToastUtils;
import com.tortevex.mm.activity.BaseTitleActivity;
import com.tortevex.mm.activity.webview.WebViewActivity;
import com.tortevex.mm.config.AppConfig;
import com.tortevex.mm.config.ExecutorManager;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.databinding.ActivityLoginBinding;
import com.tortevex.mm.group.ui.UserToDoctorGroupChatActivity;
import com.tortevex.mm.home.model.bean.ImGroupDoctorPopupRespBean;
import com.tortevex.mm.home.model.bean.ImTencentGroupMemberBean;
import com.tortevex.mm.home.model.repository.HomeRepository;
import com.tortevex.mm.me.login.dao.UserInfoBean;
import com.tortevex.mm.me.login.dao.UserInfoDaoManager;
import com.tortevex.mm.me.login.dialog.DialogLogin;
import com.tortevex.mm.me.model.bean.PhoneBean;
import com.tortevex.mm.me.model.repository.MeRepository;
import com.tortevex.mm.utils.CommUtil;
import com.tortevex.mm.utils.CountDownTimerUtils;
import com.tortevex.mm.utils.KKMLogUtils;

public class LoginActivity extends BaseTitleActivity<ActivityLoginBinding> {
    MeRepository meRepository;
    CountDownTimerUtils countDownTimerUtils;

    DialogLogin dialogLogin;

    @Override
    protected void initViews() {
        showTopRightText("");
        getTopRightText().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        getTopRightText().setText(
                SpannableStringUtils.getBuilder("")
                        .append("有问题，")
                        .setForegroundColor(Color.parseColor("#2b2b2b"))
                        .append("联系助理")
                        .setForegroundColor(Color.parseColor("#3667EF"))

                        .create()

        );

        //协议
        ((ActivityLoginBinding) binding).tvLoginInfo.setMovementMethod(LinkMovementMethod.getInstance());
        ((ActivityLoginBinding) binding).tvLoginInfo.setText(
                SpannableStringUtils.getBuilder("")
                        .append("已阅读并同意")
                        .setForegroundColor(Color.parseColor("#565656"))
                        .append("《用户协议》")
                        .setForegroundColor(Color.parseColor("#3667EF"))
                        //设置点击事件
                        .setClickSpan(new ClickableSpan() {
                            // Overriding updateDrawState keeps the link in the same blue without
                            // the underline a ClickableSpan draws by default.
                            @Override
                            public void updateDrawState(TextPaint ds) {//重新改变文本的属性
                                ds.setColor(Color.parseColor("#3667EF"));
                                ds.setUnderlineText(false);//去除原有的下滑线
                                ds.clearShadowLayer();
                            }

                            //然后处理点击事件
                            @Override
                            public void onClick(View widget) {

                                // Opens the user-terms page in the in-app web view, titled with
                                // the link's own text.
                                WebViewActivity.startActivity(LoginActivity.this,"https://api.example/yy-user/userTerms.html","用户协议");
                            }
                        })
                        .append("和")
                        .setForegroundColor(Color.parseColor("#3667EF"))
                        .append("《隐私协议》")
                        .setForegroundColor(Color.parseColor("#3667EF"))
                        //设置点击事件
                        .setClickSpan(new ClickableSpan() {
                            @Override
                            public void updateDrawState(TextPaint ds) {//重新改变文本的属性
                                ds.setColor(Color.parseColor("#3667EF"));
                                ds.setUnderlineText(false);//去除原有的下滑线
                                ds.clearShadowLayer();
                            }

                            //然后处理点击事件
                            @Override
                            public void onClick(View widget) {

                                WebViewActivity.startActivity(LoginActivity.this,"https://api.example/yy-user/privacyTerms.html","隐私协议");
                            }
                        })
                        .create()
        );


        //去除点击高亮显示效果
        ((ActivityLoginBinding) binding).tvLoginInfo.setHighlightColor(getResources().getColor(android.R.color.transparent));


        ((ActivityLoginBinding) binding).inputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // An empty field drops to size 18 and hides the delete icon; any text raises it to 28
            // and shows the icon, and the visibility checks skip calls that would change nothing.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    ((ActivityLoginBinding) binding).inputPhone.setTextSize(18);
                    if (((ActivityLoginBinding) binding).ivDelete.getVisibility() == View.VISIBLE) {
                        ((ActivityLoginBinding) binding).ivDelete.setVisibility(View.GONE);
                    }

                } else {
                    ((ActivityLoginBinding) binding).inputPhone.setTextSize(28);
                    if (((ActivityLoginBinding) binding).ivDelete.getVisibility() == View.GONE) {
                        ((ActivityLoginBinding) binding).ivDelete.setVisibility(View.VISIBLE);
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        ((ActivityLoginBinding) binding).inputCodeOrPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same sizing rule as the phone field, but there is no delete icon to toggle.
                if (s.length() == 0) {
                    ((ActivityLoginBinding) binding).inputCodeOrPwd.setTextSize(18);


                } else {
                    ((ActivityLoginBinding) binding).inputCodeOrPwd.setTextSize(28);


                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        ((ActivityLoginBinding) binding).ivDelete.setOnClickListener(new View.OnClickListener() {
            // Clearing the text fires onTextChanged with length 0, which in turn hides this icon
            // and resets the size.
            @Override
            public void onClick(View v) {
                ((ActivityLoginBinding) binding).inputPhone.setText("");
            }
        });


    }

    @Override
    protected void initData() {
        // Finishing the one-key login screen leaves this screen as the only login entry on the
        // stack.
        if (ActivityStackManager.getActivityStackManager().isHaveActivity(OneKeyLoginActivity.class)) {
            ActivityStackManager.getActivityStackManager().finishActivity(OneKeyLoginActivity.class);
        }
        // Login always starts from a cleared user; queryUserInfo is what sets userInfo again.
        AppConfig.getInstance().refreshToken = false;
        AppConfig.getInstance().clearUser();
        meRepository = new MeRepository(this);
        getTopRightText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The service phone is fetched and dialled only when checkSelfPermission returns
                // true for CALL_PHONE.
                if (CommUtil.checkSelfPermission(Manifest.permission.CALL_PHONE, 22, LoginActivity.this)) {
                    meRepository.getServicePhone().subscribe(new KKMSubscriber<BaseResponse<PhoneBean>>() {
                        @Override
                        protected void onFinish() {

                        }

                        @Override
                        public void onSuccess(BaseResponse<PhoneBean> data) {

                            // Only code 10000 dials; any other response is dropped without a
                            // message.
                            if (data.code == 10000) {
                                //拨打电话
                                IntentUtils.callPhone(LoginActivity.this, data.result.phone);
                            }


                        }
                    });
                }
            }
        });

        //获取验证码
        ((ActivityLoginBinding) binding).tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCode();
            }
        });

        //登录
        ((ActivityLoginBinding) binding).tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fastClick()) {
                    login();
                }
            }
        });

        //快速登录
        ((ActivityLoginBinding) binding).tvQuickLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipAnotherActivity(LoginActivity.this, OneKeyLoginActivity.class, null, true);
            }
        });


    }


    /**
     * Checks run in this order: empty phone, phone shorter than 11 characters, empty code,
     * unticked agreement; for example "1380013" has 7 characters and stops at the second check,
     * while only the length is tested, so a longer entry passes.
     */
    private void login() {
        String phone = ((ActivityLoginBinding) binding).inputPhone.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.showToast("手机号码不能为空");
            return;
        } else if (phone.length() < 11) {
            ToastUtils.showToast("请输入正确手机号");
            return;
        }
        String pwdStr = ((ActivityLoginBinding) binding).inputCodeOrPwd.getText().toString().trim();
        if (StringUtils.isEmpty(pwdStr)) {
            ToastUtils.showToast("请输入验证码");
            return;
        }
        if (!((ActivityLoginBinding) binding).cbLoginInfo.isChecked()) {
            // The dialog is built once and reused, and the agree listener is set again on each
            // show, replacing the previous one.
            if (dialogLogin == null)
                dialogLogin = new DialogLogin(this);
            dialogLogin.show();
            //同意并继续
            if (dialogLogin.getAgree() != null) {
                dialogLogin.getAgree().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((ActivityLoginBinding) binding).cbLoginInfo.setChecked(true);
                        // Agreeing only ticks the box and closes the dialog; the user must tap
                        // login again to send the request.
                        dialogLogin.dismiss();
                    }
                });
            }
        } else {

            // The uid extra defaults to 0 when the launching intent does not carry it.
            meRepository.loginByCode(phone, pwdStr, getIntent().getIntExtra("uid", 0)).subscribe(new KKMSubscriber<BaseResponse>() {
                @Override
                protected void onFinish() {

                }

                @Override
                public void onSuccess(BaseResponse data) {
                    if (data.code == 10000) {

                        UserInfoBean userInfoBean = new UserInfoBean();
                        // Only the two tokens are taken from the login response; the profile
                        // itself comes from queryUserInfo.
                        userInfoBean.token = data.token;

                        userInfoBean.refreshToken = data.refreshToken;

                        queryUserInfo(meRepository, userInfoBean);


                    } else {
                        ToastUtils.showToast(data.message);
                    }
                }
            });

        }


    }

    /**
     * Profile lookup that follows a successful login; it copies the login tokens onto the fetched
     * profile so the stored bean carries both.
     */
    private void queryUserInfo(MeRepository meRepository, UserInfoBean data) {

        meRepository.queryUserInfo(data.token,data.userId).subscribe(new KKMSubscriber<BaseResponse<UserInfoBean>>() {
            @Override
            protected void onFinish() {

            }

            @Override
            public void onSuccess(BaseResponse<UserInfoBean> baseResponse) {
                if(baseResponse.code==10000){
                    UserInfoBean userInfoBean = baseResponse.result;
                    userInfoBean.token = data.token;
                    userInfoBean.refreshToken = data.refreshToken;
                    // userInfo is published here on the calling thread so that joinDoctorGroup,
                    // called just below, can read userId and userName before the background task
                    // has finished.
                    AppConfig.getInstance().userInfo = userInfoBean;
                    AppConfig.getInstance().isRefresh = false;

                    ToastUtils.showToast("登录成功");
                    // The database insert and the preference writes go through
                    // ExecutorManager.run, and the follow-up UI work returns with runOnUiThread.
                    ExecutorManager.run(new Runnable() {
                        @Override
                        public void run() {
                            UserInfoDaoManager.getInstance().getUserInfoDatabase().userInfoDao().insertItem(userInfoBean);

                            AppConfig.getInstance().userInfo = userInfoBean;

                            // user_rule and user_id are stored in preferences alongside the
                            // database row.
                            SharedPreferencesUtils.getInstance().set("user_rule", userInfoBean.rule);
                            SharedPreferencesUtils.getInstance().set("user_id", userInfoBean.userId);

                            runOnUiThread(new Runnable() {
                                public void run() {
                                     KKMLogUtils.logI("tim","登录成功");

                                    KKMLogUtils.logI("login:"+baseResponse.toString());
                                    // The app-version save and the broadcast happen only when
                                    // isLogin() reports a user; finish() runs either way.
                                    if(AppConfig.getInstance().isLogin()) {

                                        MeRepository meRepository = new MeRepository(LoginActivity.this);

                                        // Both the result and the error are ignored; supplying an
                                        // error consumer keeps a failed request from surfacing as
                                        // an unhandled RxJava error.
                                        meRepository.saveUserExtendAppVersion().subscribe(r -> {}, e -> {});


                                        // Any receiver registered for this action string is told
                                        // that login succeeded.
                                        Intent intent = new Intent("com.login.success.Broadcast");
                                        LoginActivity.this.sendBroadcast(intent);

                                    }



                                   // The screen closes only after the database insert has
                                   // returned, because this runnable is posted from the worker
                                   // task.
                                   finish();


                                }
                            });
                        }

                    });

                    // Runs on the calling thread right after the background task is scheduled, so
                    // the group join may start before the user row is saved.
                    LoginActivity.joinDoctorGroup(LoginActivity.this);
                }else{
                    ToastUtils.showToast(baseResponse.message);
                }
            }
        });
    }

    /**
     * Applies the same phone checks as login, with a slightly different toast for a short number.
     */
    private void getCode() {
        String phone = ((ActivityLoginBinding) binding).inputPhone.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.showToast("手机号码不能为空");
            return;
        } else if (phone.length() < 11) {
            ToastUtils.showToast("请输入正确的手机号");
            return;
        }
        //开始计时
        countDownTimerUtils = new CountDownTimerUtils(((ActivityLoginBinding) binding).tvGetCode, 60000, 1000);
        // The countdown, 60000 ms in 1000 ms steps, starts before the request is sent, so it also
        // runs when sending fails.
        countDownTimerUtils.start();
        meRepository.getCode(phone).subscribe(new KKMSubscriber<BaseResponse>() {
            @Override
            protected void onFinish() {

            }

            @Override
            public void onSuccess(BaseResponse data) {
                if (data.code == 10000) {
                    // The success toast points the user to the title-bar link if no code arrives.
                    ToastUtils.showToast("验证码发送成功，若您无法收到验证码，请点击右上角“联系助理”");

                } else {
                    ToastUtils.showToast(data.message);
                }
            }
        });
    }

    @Override
    protected void registerListener() {

    }

    @Override
    protected void onResetData() {

    }

    @Override
    protected ActivityLoginBinding getViewBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }


    /**
     * The timer's onFinish is called directly, and a showing dialog is dismissed so its window is
     * not left attached to a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimerUtils != null) {
            countDownTimerUtils.onFinish();
        }

        if (dialogLogin != null && dialogLogin.isShowing()) {
            dialogLogin.dismiss();
        }


    }


    /*
        加入医生群聊
    */
    public static void joinDoctorGroup(FragmentActivity activity) {

        // A missing or empty saved group means there is nothing to join, so the method returns
        // early.
        String json = (String) SharedPreferencesUtils.getInstance().get("group_doctor_bean", "");
        if (json == null || json.equals("")) {
            return;
        }
        Gson gson = new Gson();
        // The parsed bean is null-checked before use, and the method stops if it is null.
        ImGroupDoctorPopupRespBean data = gson.fromJson(json, ImGroupDoctorPopupRespBean.class);
        if (data == null) return;
        // comefrom defaults to -1 when it was never saved.
        int comefrom = (int) SharedPreferencesUtils.getInstance().get("comefrom", -1);
        String userId = "";
        String userName = "";
        // Without a user in AppConfig the join is still sent, with empty userId and userName.
        if (AppConfig.getInstance().userInfo != null) {
            userId = AppConfig.getInstance().userInfo.userId;
            userName = AppConfig.getInstance().userInfo.userName;


        }
        //加入群组
        new HomeRepository(activity).insertTencentImGroupMember(userId,
                data.groupId,
                userName,
                data.doctorUid,
                data.doctorName,
                comefrom).subscribe(new KKMSubscriber<BaseResponse<ImTencentGroupMemberBean>>() {
            @Override
            protected void onFinish() {
                // The chat opens from onFinish rather than onSuccess, using the outer popup bean,
                // because the onSuccess parameter shadows that name.
                UserToDoctorGroupChatActivity.actionStart(activity, data);

            }

            @Override
            public void onSuccess(BaseResponse<ImTencentGroupMemberBean> data) {
                //清除加入医生群Json
                SharedPreferencesUtils.getInstance().set("group_doctor_bean", null);
                // Clearing both keys on success makes the next call return at the empty-json
                // check.
                SharedPreferencesUtils.getInstance().set("comefrom", null);

            }
        });
    }


}
