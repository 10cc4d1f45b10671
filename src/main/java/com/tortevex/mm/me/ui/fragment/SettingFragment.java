package com.tortevex.mm.me.ui.fragment;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanevio.baseproject.base.BaseSupportFragment;
import com.quanevio.baseproject.utils.android.ToastUtils;
import com.tortevex.mm.R;
import com.tortevex.mm.activity.webview.WebViewActivity;
import com.tortevex.mm.appupdate.CustomUpdateParser;
import com.tortevex.mm.config.AppConfig;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.databinding.FragmentSettingBinding;
import com.tortevex.mm.me.model.bean.LoginUserInfoBean;
import com.tortevex.mm.me.model.repository.MeRepository;
import com.tortevex.mm.me.ui.activity.MeCommonActivity;
import com.tortevex.mm.utils.CProgressDialogUtils;
import com.tortevex.mm.utils.CacheDataManager;
import com.tortevex.mm.utils.DialogUtil;
import com.tortevex.mm.utils.LoginUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker;
import com.xuexiang.xupdate.utils.UpdateUtils;

/**
 * Settings screen. The logout entry is shown only while logged in, and logging out or cancelling
 * the account closes the host activity.
 */
public class SettingFragment extends BaseSupportFragment<FragmentSettingBinding> {
    boolean isPlay;
    MeRepository meRepository;

    @Override
    protected FragmentSettingBinding getViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return FragmentSettingBinding.inflate(inflater, parent, true);
    }

    @Override
    protected void initViews() {
        initItemOnClick();
    }

    @Override
    protected void initData() {
        // Appends the installed version name to the button's layout text. For example, a label
        // "Version " and a version name "2.1.0" give "Version 2.1.0".
        String versionName = UpdateUtils.getVersionName(getContext());
        String s = binding.updateVersionBtn.getText() + versionName;
        binding.updateVersionBtn.setText(s);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecked on every resume so the exit entry matches the login state after returning from
        // another screen.
        if (AppConfig.getInstance().isLogin()) {
            binding.exit.setVisibility(View.VISIBLE);
        } else {
            binding.exit.setVisibility(View.GONE);

        }
    }

    @Override
    protected void getVPLazyData() {
        super.getVPLazyData();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void initItemOnClick() {

        binding.accountInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The account page opens only when checkLogin returns true.
                if (LoginUtils.checkLogin(getActivity(), 0)) {
                    MeCommonActivity.startActivityMineCommonActivity(getActivity(), 2, getString(R.string.account_info));
                }
            }
        });


        binding.clearMemoryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.showCustomDialogAert(getActivity(), R.string.alert_clean_btn, R.string.alert_not_clean_btn, R.string.clear_memory_message, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clearing runs on a worker thread. The loading indicator is dismissed by
                        // the handler once that thread posts its message.
                        new ClearMemoryThread().start();
                        loading(getString(R.string.clearing_memory));
                    }
                });
            }
        });
        binding.clearRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets unread counts for "c2c" conversations. A failure is silent; only success
                // shows a toast.
                V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount("c2c", 0, 0, new V2TIMCallback() {
                    @Override
                    public void onError(int code, String desc) {

                    }

                    @Override
                    public void onSuccess() {
                        ToastUtils.showToast("未读消息清除成功");
                    }
                });
            }
        });

        binding.usrAgreementBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.startActivity(getActivity(), "https://api.app.example/yy-user/userTerms.html", getString(R.string.user_agreement));
            }
        });
        binding.usrCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginUtils.checkLogin(getActivity(), 0)) {
                    DialogUtil.showCustomDialogAert(getActivity(), R.string.btnOk, R.string.btnCancel, R.string.alert_cancel_user, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MeRepository repository = new MeRepository(getActivity());
                            repository.logoff().subscribe(new KKMSubscriber<BaseResponse<LoginUserInfoBean>>() {

                                @Override
                                public void onSuccess(BaseResponse<LoginUserInfoBean> response) {


                                    // A null response is treated as a failed request. Code 10000
                                    // is the success code, and any other code shows the server's
                                    // message.
                                    if (response == null) {
                                        ToastUtils.showToast("请求失败，注销未成功。");
                                        return;
                                    }
                                    if (response.code == 10000) {
                                        SettingFragment.this.logout();
                                    } else {
                                        ToastUtils.showToast(response.message);

                                    }


                                }


                                @Override
                                protected void onFinish() {

                                }
                            });

                        }
                    });
                }
            }
        });

        binding.privacyAgreementBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.startActivity(getActivity(), "https://api.app.example/yy-user/privacyTerms.html", getString(R.string.privacy_agreement));
            }
        });

        binding.updateVersionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The progress dialog opens in onBeforeCheck and is cancelled in onAfterCheck.
                // Each override calls super first so the checker's default handling still runs.
                XUpdate.newBuild(activity)
                        .updateUrl("https://api.app.example/api/sysVersion/check")
                        .updateChecker(new DefaultUpdateChecker() {
                            @Override
                            public void onBeforeCheck() {
                                super.onBeforeCheck();
                                CProgressDialogUtils.showProgressDialog(getActivity(), "查询中...");
                            }

                            @Override
                            public void noNewVersion(Throwable throwable) {
                                super.noNewVersion(throwable);
                                ToastUtils.showToast("没有检测到需要更新的版本。");
                            }

                            @Override
                            public void onAfterCheck() {
                                super.onAfterCheck();
                                CProgressDialogUtils.cancelProgressDialog(getActivity());
                            }
                        })
                        .updateParser(new CustomUpdateParser())
                        .supportBackgroundUpdate(false)
                        .update();

            }
        });

        binding.exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logout();

            }
        });

        binding.personalPush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MeCommonActivity.startActivityMineCommonActivity(getActivity(), 8, getString(R.string.personal_push));
            }
        });

    }

    /**
     * Does nothing when not logged in, so repeated taps or a late logoff callback cannot clear the
     * user twice.
     */
    private void logout() {
        if (!AppConfig.getInstance().isLogin()) {
            return;
        }

        AppConfig.getInstance().clearUser();

        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("正在退出登录..");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        progressDialog.dismiss();
        // isRefresh is set before finish() so it is already in place when the host activity
        // closes.
        AppConfig.getInstance().isRefresh = true;
        getActivity().finish();

    }

    // Clears the cache off the UI thread, then notifies the handler
    private class ClearMemoryThread extends Thread {
        @Override
        public void run() {
            CacheDataManager.clearAllCache(getActivity());
            // handleMessage ignores msg.what, so the value 1 only has to produce a message.
            handler.sendEmptyMessage(1);
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment. That is
     * why cancelLoading and the toast can run here after the worker thread finishes.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            cancelLoading();
            ToastUtils.showToast(getString(R.string.clearing_memory));
        }

        ;
    };


}
