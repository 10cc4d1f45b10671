/*
 * Shows one doctor's profile page. It has a header with avatar, title, hospital, fan count and
 * counters, a follow button, an optional doctor chat-group row, and three tabbed
 * DoctorListFragment pages. The doctor arrives as the parcelable "data" extra. When its focus flag
 * is null, the full record is fetched from HomeRepository and replaces data; otherwise the header
 * is drawn straight from the extra. Every counter and follow-button refresh goes through
 * setFoucse, which also caches the follow state in focus. Follow changes are posted on a
 * LiveDataBus key built from the doctor id, and isDetailFocus lets the page skip its own post.
 */
package com.tortevex.mm.home.ui.activity;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quanevio.baseproject.livedatas.LiveDataBus;
import com.quanevio.baseproject.utils.android.DialogUtils;
import com.quanevio.baseproject.utils.android.ToastUtils;
import com.kwai.opensdk.sdk.model.base.BaseResp;
import com.kwai.opensdk.sdk.openapi.IKwaiAPIEventListener;
import com.kwai.opensdk.sdk.openapi.IKwaiOpenAPI;
import com.kwai.opensdk.sdk.openapi.KwaiOpenAPI;
import com.tortevex.mm.KMMApplication;
import com.tortevex.mm.R;
import com.tortevex.mm.activity.BaseTitleActivity;
import com.tortevex.mm.activity.dialog.DialogMoreDoctorGroup;
import com.tortevex.mm.config.AppConfig;
import com.tortevex.mm.config.PreferenceManager;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.databinding.ActivityDoctorDetailBinding;
import com.tortevex.mm.group.ui.UserToDoctorGroupChatActivity;
import com.tortevex.mm.home.dialog.BottomCommonDialog;
import com.tortevex.mm.home.dialog.ShareDialog;
import com.tortevex.mm.home.model.bean.DoctorListBean;
import com.tortevex.mm.home.model.bean.ImGroupDoctorPopupRespBean;
import com.tortevex.mm.home.model.bean.ImTencentGroupBean;
import com.tortevex.mm.home.model.bean.SpecRegwaterCountBean;
import com.tortevex.mm.home.model.repository.HomeRepository;
import com.tortevex.mm.home.ui.fragment.DoctorListFragment;
import com.tortevex.mm.me.adapter.BasicAppointFragmentAdapter;
import com.tortevex.mm.me.login.dao.UserInfoBean;
import com.tortevex.mm.me.model.repository.MeRepository;
import com.tortevex.mm.me.ui.activity.MeCommonActivity;
import com.tortevex.mm.msg.user.chat.UserToServiceChatActivity;
import com.tortevex.mm.msg.user.model.bean.QueryZxMsgUserByUserBean;
import com.tortevex.mm.msg.user.model.repository.MsgRepository;
import com.tortevex.mm.utils.CommUtil;
import com.tortevex.mm.utils.DouyinShareUtils;
import com.tortevex.mm.utils.ImageLoadUtils;
import com.tortevex.mm.utils.KKMLogUtils;
import com.tortevex.mm.utils.KuaishouShareUtils;
import com.tortevex.mm.utils.LoginUtils;
import com.tortevex.mm.utils.WeChatShareUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DoctorDetailActivity extends BaseTitleActivity<ActivityDoctorDetailBinding> {

    /**
     * Current doctor record; it is replaced wholesale when a server fetch succeeds, so listeners
     * must read the field rather than keep a local copy.
     */
    DoctorListBean data;
    /**
     * Follow state as last computed by setFoucse; the follow button uses it to choose between the
     * follow and unfollow requests.
     */
    boolean focus;
    HomeRepository homeRepository;
    /**
     * Tab labels, in the same order as the three fragments built in initData (indexes 0, 1, 2).
     */
    String[] titles = new String[]{"现场看诊", "视频看诊", "门诊病案"};
    List<Fragment> fragments = new ArrayList<>();
    /**
     * Set just before this page posts its own follow change, so the bus observer can skip that one
     * echo and not count the fan change twice.
     */
    boolean isDetailFocus = false;
    /**
     * Read from the "UNTITE_KEY" extra (default 0) and handed to the first two fragments together
     * with untiteRegOrderId.
     */
    private int untiteKey = 0;
    private String untiteRegOrderId = "";
    /**
     * Unfinished-order prompt; it is created at most once per activity, because
     * getSpecRegwaterCount only builds it while this is null and nothing resets it.
     */
    AlertDialog alertDialog;
    int type = 1;
    /**
     * Groups from the last successful group query; kept so the "more" dialog can list all of them.
     */
    private List<ImTencentGroupBean> listGroup;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the status bar transparent with dark icons and lets the layout extend under it;
        // initViews then sets fitsSystemWindows on the base layout so the content is padded below
        // the bar again.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//设置状态栏黑色字体
        getWindow().setStatusBarColor(Color.TRANSPARENT);  //设置状态栏背景色透明
    }

    @Override
    protected void initViews() {
        // Kwai open SDK client used by the share sheet; its listener is removed in onDestroy.
        mKwaiOpenAPI = new KwaiOpenAPI(this);
        mKwaiOpenAPI.addKwaiAPIEventListerer(new IKwaiAPIEventListener() {
            @Override
            public void onRespResult(BaseResp baseResp) {
                if (baseResp != null) {
                    // errorCode 1 shows a success toast and -1 a cancel toast; any other code
                    // shows nothing, and only a null response counts as failure.
                    if (baseResp.errorCode == 1) {
                        // 分享成功回调逻辑
                        ToastUtils.showToast("分享成功");
                    } else if (baseResp.errorCode == -1) {
                        ToastUtils.showToast("已取消分享");
                    }
                } else {
                    ToastUtils.showToast("分享失败");
                }
            }
        });
        // Clears the title bar and content backgrounds so the page background drawable shows
        // through the header.
        getlayoutBase().setBackgroundResource(R.drawable.bg_doctor);
        getlayoutBase().setFitsSystemWindows(true);

        getHeadView().setBackgroundResource(R.color.transparent);
        setTitleBarBackgroundColor(R.color.transparent);
        getmFraLayoutContent().setBackgroundResource(R.color.transparent);
        setModuleTitle("医生主页");
        showTopRightText("分享");
        hideHeadBottomLine();
        // Assumes the "data" extra is present, and reads the other extras through getExtras(), so
        // the intent must carry a Bundle.
        data = getIntent().getParcelableExtra("data");
        untiteKey = getIntent().getExtras().getInt("UNTITE_KEY", 0);
        untiteRegOrderId = getIntent().getExtras().getString("regOrderId", "");
        homeRepository = new HomeRepository(this);
        // A null focus means the extra lacks the full profile, so getData fetches it; otherwise
        // the header is filled from the extra right away.
        if (data.focus == null) {
            getData();
        } else {
            initDoctorGroup();
            ImageLoadUtils.loadImgCircle(this, binding.ivLogo, data.photoUri);
            // The verified badge is shown when isAuthen is missing or equals 1, and hidden for any
            // other value.
            if (data.isAuthen == null || data.isAuthen == 1) {
                binding.tvAuth.setVisibility(View.VISIBLE);
            } else {
                binding.tvAuth.setVisibility(View.GONE);
            }
            binding.tvSc.setText(data.skill);
            binding.tvName.setText(data.doctorName);
            binding.tvHospitalTitle.setText(data.lczcName);
            // Two titles get purple bold text, three get blue, and all others the default dark
            // colour; the equals calls expect lczcName to be non-null.
            if (data.lczcName.equals("国医大师") || data.lczcName.equals("国家级名老中医")) {
                binding.tvHospitalTitle.setTextColor(getResources().getColor(R.color.color_8B4FA9));
                binding.tvHospitalTitle.getPaint().setFakeBoldText(true);//给字体加粗
                binding.tvHospitalTitle.getPaint().setTypeface(Typeface.DEFAULT_BOLD);//设置粗体字型
            } else if (data.lczcName.equals("首都国医名师") || data.lczcName.equals("首都优秀名中医") || data.lczcName.equals("著名中医专家")) {
                binding.tvHospitalTitle.setTextColor(getResources().getColor(R.color.blue));
            } else {
                binding.tvHospitalTitle.setTextColor(getResources().getColor(R.color.color_2b));
            }
            binding.tvHospital.setText(data.phospitalName);
            binding.tvHospitalDepart.setText(data.hosdeptName);
            // Refreshes fan count, counters and follow button from the extra's values.
            setFoucse();
        }

        // Listens for follow changes posted for this doctor id, by this page or any other, and
        // keeps the local record in step.
        LiveDataBus.get().with("fun_num_add" + data.doctorUid, DoctorListBean.class).observe(this, new Observer<DoctorListBean>() {
            @Override
            public void onChanged(DoctorListBean data2) {
                // 本页关注操作自己发出的通知，粉丝数已经改过，不再重复计数
                if (isDetailFocus) {
                    isDetailFocus = false;
                    return;
                }
                if (data == null || data2 == null) {
                    return;
                }
                // Example: fansNum 41 and an incoming focus of true gives 42; a null fansNum is
                // treated as 0, so an unfollow gives -1.
                data.focus = data2.focus;
                if (data.focus) {
                    data.fansNum = (data.fansNum == null ? 0 : data.fansNum) + 1;
                } else {
                    data.fansNum = (data.fansNum == null ? 0 : data.fansNum) - 1;
                }
                setFoucse();
            }
        });


        // With a null focus this runs the same fetch as getData again; its success handler also
        // sets the title colour and the hospital fallback text.
        if (data.focus == null) {
            homeRepository.appointDoctorInfo(data.doctorUid, "1").subscribe(new KKMSubscriber<BaseResponse<List<DoctorListBean>>>() {
                @Override
                public void onSuccess(BaseResponse<List<DoctorListBean>> doctorListBeanBaseResponse) {
                    if (doctorListBeanBaseResponse.code == 10000 && doctorListBeanBaseResponse.result.size() > 0) {
                        data = doctorListBeanBaseResponse.result.get(0);
                        setFoucse();
                        binding.tvSc.setText(data.skill);
                        binding.tvName.setText(data.doctorName);
                        binding.tvHospitalTitle.setText(data.lczcName);
                        if (data.lczcName.equals("国医大师") || data.lczcName.equals("国家级名老中医")) {
                            binding.tvHospitalTitle.setTextColor(getResources().getColor(R.color.color_8B4FA9));
                            binding.tvHospitalTitle.getPaint().setFakeBoldText(true);//给字体加粗
                            binding.tvHospitalTitle.getPaint().setTypeface(Typeface.DEFAULT_BOLD);//设置粗体字型
                        } else if (data.lczcName.equals("首都国医名师") || data.lczcName.equals("首都优秀名中医") || data.lczcName.equals("著名中医专家")) {
                            binding.tvHospitalTitle.setTextColor(getResources().getColor(R.color.blue));
                        } else {
                            binding.tvHospitalTitle.setTextColor(getResources().getColor(R.color.color_2b));
                        }
                        // Falls back to hospitalName when phospitalName is null or empty.
                        binding.tvHospital.setText(TextUtils.isEmpty(data.phospitalName) ? data.hospitalName : data.phospitalName);
                        binding.tvHospitalDepart.setText(data.hosdeptName);
                        // Example: baseFans 12000 plus fansNum 500 gives 12500, and 12500 / 10000
                        // = 1, so "1W+" is shown; a total of 9999 gives num 0 and the plain
                        // "9999".
                        int total = (data.baseFans == null ? 0 : data.baseFans) + (data.fansNum == null ? 0 : data.fansNum);
                        int num = total / 10000;
                        binding.tvFansnum.setText((num > 0 ? num + "W+" : "" + total));
                        binding.tvYyys.setText(String.format("%d", data.yyys));
                        binding.tvPjs.setText(String.format("%d", data.pjs));
                    }
                }

                @Override
                protected void onFinish() {

                }
            });
        } else {
            // The extra already holds the follow state, so only the display is refreshed.
            setFoucse();
        }

        binding.tvFoucse.setOnClickListener(view -> {
            // Stops here when checkLogin returns false; what checkLogin does with the doctor id is
            // left to LoginUtils.
            if (!LoginUtils.checkLogin(this, data.doctorUid)) return;
            (!focus ? homeRepository.setUserFollow(data.doctorUid) : homeRepository.setUserUnFollow(data.doctorUid)).subscribe(new KKMSubscriber<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse doctorListBeanBaseResponse) {
                    if (doctorListBeanBaseResponse.code == 10000) {
                        if (!focus) {
                            // Adjusts the local count by one instead of refetching, so the display
                            // changes at once.
                            data.fansNum = (data.fansNum == null ? 0 : data.fansNum) + 1;
                            // Sends an event name, the doctor id and a payload string built from
                            // the doctor record and the current user info to CommUtil.maidian.
                            CommUtil.maidian(DoctorDetailActivity.this, "doctro_focus", "", data.doctorUid.toString(), "{doctor_data:'" + data.toString() + "',user_data:[{'" + AppConfig.getInstance().userInfo + "'}]}");
                        } else {
                            data.fansNum = (data.fansNum == null ? 0 : data.fansNum) - 1;
                            CommUtil.maidian(DoctorDetailActivity.this, "doctro_focus_cancel", "", data.doctorUid.toString(), "{doctor_data:'" + data.toString() + "',user_data:[{'" + AppConfig.getInstance().userInfo + "'}]}");
                        }
                        // Flips the stored state; setFoucse then recomputes focus from it and
                        // redraws the button.
                        data.focus = !focus;
                        setFoucse();
                        // Raised before the post so the bus observer above returns early on this
                        // page's own notification; the other subscribers to the key still apply
                        // the change.
                        isDetailFocus = true;
                        KKMLogUtils.logI("发送通知:" + "fun_num_add" + data.doctorUid);
                        LiveDataBus.get().with("fun_num_add" + data.doctorUid).postValue(data);
                    }
                }

                @Override
                protected void onFinish() {

                }
            });

        });
        binding.tvMore.setOnClickListener(view -> {
            // Opens a bottom dialog with the doctor's full skill text.
            new BottomCommonDialog(this, data.skill).show();
        });
        binding.llSeeEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("DOCTORID", data.doctorUid);
                // Opens the shared container activity with page code 10 and a bundle holding the
                // doctor id under "DOCTORID".
                MeCommonActivity.startActivityMineCommonActivity(DoctorDetailActivity.this, 10,
                        getString(R.string.sicker_evaluate), bundle);
                CommUtil.maidian(DoctorDetailActivity.this, "doctro_message", "", data.doctorUid.toString(), "{doctor_data:'" + data.toString() + "',user_data:[{'" + AppConfig.getInstance().userInfo + "'}]}");
            }
        });
        binding.tvSpeak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the assistant only when checkSelfPermission returns true for the phone
                // permission, with 22 passed as its request code.
                if (CommUtil.checkSelfPermission(android.Manifest.permission.CALL_PHONE, 22, DoctorDetailActivity.this)) {
                    CommUtil.contackAssis(DoctorDetailActivity.this);
                }
            }
        });
        // Sends the page-view event once the header setup above is done.
        if (data != null) {
            CommUtil.maidian(this, "doctor_details", "", data.doctorUid.toString(), "{doctor_data:'" + data.toString() + "',user_data:[{'" + AppConfig.getInstance().userInfo + "'}]}");
        }
    }

    /**
     * Fetches the full doctor record when the extra lacks it, replaces data, fills the header, and
     * then loads the chat group.
     */
    private void getData() {
        homeRepository.appointDoctorInfo(data.doctorUid, "1").subscribe(new KKMSubscriber<BaseResponse<List<DoctorListBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<DoctorListBean>> doctorListBeanBaseResponse) {
                // Only a code of 10000 with a non-empty list is used, and only its first element;
                // any other reply leaves the page as it was.
                if (doctorListBeanBaseResponse.code == 10000 && doctorListBeanBaseResponse.result.size() > 0) {
                    data = doctorListBeanBaseResponse.result.get(0);
                    setFoucse();
                    ImageLoadUtils.loadImgCircle(DoctorDetailActivity.this, binding.ivLogo, data.photoUri);
                    if (data.isAuthen == null || data.isAuthen == 1) {
                        binding.tvAuth.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvAuth.setVisibility(View.GONE);
                    }
                    binding.tvSc.setText(data.skill);
                    binding.tvName.setText(data.doctorName);
                    binding.tvHospitalTitle.setText(data.lczcName);
                    binding.tvHospital.setText(TextUtils.isEmpty(data.phospitalName) ? data.hospitalName : data.phospitalName);
                    binding.tvHospitalDepart.setText(data.hosdeptName);
                    int total = (data.baseFans == null ? 0 : data.baseFans) + (data.fansNum == null ? 0 : data.fansNum);
                    int num = total / 10000;
                    binding.tvFansnum.setText((num > 0 ? num + "W+" : "" + total));
                    binding.tvYyys.setText(String.format("%d", data.yyys));
                    binding.tvPjs.setText(String.format("%d", data.pjs));
                    // Called last because initDoctorGroup reads groupOpen from the freshly fetched
                    // record.
                    initDoctorGroup();
                }
            }

            @Override
            protected void onFinish() {

            }
        });
    }

    /**
     * Loads the doctor's chat groups and shows the group row for the first one; it does nothing
     * unless groupOpen equals 1.
     */
    private void initDoctorGroup() {
        if (data != null && data.groupOpen != null && data.groupOpen == 1) {
            // An empty user id is sent when no user info is stored.
            String userId = "";
            if (AppConfig.getInstance().userInfo != null)
                userId = AppConfig.getInstance().userInfo.userId;
            new HomeRepository(this).queryTencentImGroup(data.doctorUid, userId).subscribe(new KKMSubscriber<BaseResponse<List<ImTencentGroupBean>>>() {
                @Override
                public void onSuccess(BaseResponse<List<ImTencentGroupBean>> baseResponse) {
                    if (baseResponse.code == 10000 && baseResponse.result != null && baseResponse.result.size() > 0) {
                        listGroup = baseResponse.result;
                        // Only the first group drives the row; the rest are reachable through the
                        // "more" dialog.
                        ImTencentGroupBean bean = listGroup.get(0);
                        binding.tvDoctorGroupName.setText(bean.groupName);
                        // joinState 2 shows "发消息" (send a message) and 3 shows "群已满" (group full);
                        // any other state keeps the layout's default label and style.
                        if (bean.joinState == 2) {
                            binding.tvDoctorGroupAdd.setText("发消息");
                            binding.tvDoctorGroupAdd.setBackground(getResources().getDrawable(R.drawable.bg_gray_round5));
                            binding.tvDoctorGroupAdd.setTextColor(getResources().getColor(R.color.black));
                        } else if (bean.joinState == 3) {
                            binding.tvDoctorGroupAdd.setText("群已满");
                            binding.tvDoctorGroupAdd.setBackground(getResources().getDrawable(R.drawable.bg_gray_round5));
                            binding.tvDoctorGroupAdd.setTextColor(getResources().getColor(R.color.grey));
                        }
                        binding.llDoctorChatGroup.setVisibility(View.VISIBLE);
                        // The "more" button appears only when there are at least two groups.
                        if (listGroup.size() > 1) {
                            binding.tvGroupMore.setVisibility(View.VISIBLE);
                            binding.tvGroupMore.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    DialogMoreDoctorGroup dialog = new DialogMoreDoctorGroup(DoctorDetailActivity.this, listGroup, data);
                                    dialog.show();
                                }
                            });
                        }
                        binding.tvDoctorGroupAdd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // State 1 joins the group and state 2 opens the chat; state 3 is
                                // left without an action.
                                if (bean.joinState == 1) {
                                    // Passes -1 as the joinState argument of the join request.
                                    joinDoctorGroup(bean.doctorId, bean.doctorName, bean.groupId, -1, bean, DoctorDetailActivity.this);
                                } else if (bean.joinState == 2) {
                                    gotoDoctorGroup(bean, DoctorDetailActivity.this);
                                } else if (bean.joinState == 3) {
                                }
                            }
                        });
                    }
                }

                @Override
                protected void onFinish() {

                }
            });
        }
    }

    /**
     * Copies the group fields into the popup bean that the group chat screen expects; faceUrl
     * becomes avatar and doctorId becomes doctorUid. It is static and uses only its arguments, so
     * it does not depend on this activity's state.
     */
    public static void gotoDoctorGroup(ImTencentGroupBean bean, FragmentActivity context) {
        ImGroupDoctorPopupRespBean bean2 = new ImGroupDoctorPopupRespBean();
        bean2.joinState = bean.joinState;
        bean2.groupId = bean.groupId;
        bean2.groupName = bean.groupName;
        bean2.avatar = bean.faceUrl;
        bean2.doctorUid = bean.doctorId;
        bean2.doctorName = bean.doctorName;
        UserToDoctorGroupChatActivity.actionStart(context, bean2);
    }

    /**
     * Adds the current user to the group; on code 10000 it shows a toast and opens the chat. Other
     * codes are ignored silently.
     */
    public static void joinDoctorGroup(int doctorId, String doctorName, String groupId, int joinState, ImTencentGroupBean bean, FragmentActivity context) {
        // Stays empty when no user info is stored, and is sent as-is.
        String userId = "";
        String userName = "";
        if (AppConfig.getInstance().userInfo != null) {
            userId = AppConfig.getInstance().userInfo.userId;
            userName = AppConfig.getInstance().userInfo.userName;
        }

        new HomeRepository(context).insertTencentImGroupMember(userId, groupId, userName, doctorId, doctorName, joinState).subscribe(new KKMSubscriber<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                if (baseResponse.code == 10000) {
                    ToastUtils.showLong("入群成功！");
                    gotoDoctorGroup(bean, context);
                }
            }

            @Override
            protected void onFinish() {

            }
        });
    }

    /**
     * Chains two requests: the first finds the service user for the current user, and the second
     * loads that user's profile. The chat then opens with the doctor record as JSON and the given
     * cardType.
     */
    public void gotoSpeaker(int cardType) {
        String userId = "";
        if (AppConfig.getInstance().userInfo != null)
            userId = AppConfig.getInstance().userInfo.userId;
        new MsgRepository(this).queryZxMsgByUser(userId).subscribe(new KKMSubscriber<BaseResponse<QueryZxMsgUserByUserBean>>() {
            @Override
            public void onSuccess(BaseResponse<QueryZxMsgUserByUserBean> queryZxMsgUserByUserBeanBaseResponse) {
                if (queryZxMsgUserByUserBeanBaseResponse.code == 10000) {
                    // Reads userInfo.token directly, so this expects a logged-in user, unlike the
                    // null check above.
                    new MeRepository(DoctorDetailActivity.this).queryUserInfo(AppConfig.getInstance().userInfo.token, queryZxMsgUserByUserBeanBaseResponse.result.serviceUserId).subscribe(new KKMSubscriber<BaseResponse<UserInfoBean>>() {
                        @Override
                        public void onSuccess(BaseResponse<UserInfoBean> userInfoBeanBaseResponse) {
                            if (userInfoBeanBaseResponse.code == 10000) {
                                // The TypeToken gives Gson the DoctorListBean type to use for
                                // serialization.
                                Type type = new TypeToken<DoctorListBean>() {
                                }.getType();
                                String doctorJson = new Gson().toJson(data, type);
                                UserToServiceChatActivity.actionStart(DoctorDetailActivity.this, queryZxMsgUserByUserBeanBaseResponse.result.serviceUserId, 1, doctorJson, userInfoBeanBaseResponse.result, cardType);
                            }
                        }

                        @Override
                        protected void onFinish() {

                        }
                    });
                }
            }

            @Override
            protected void onFinish() {

            }
        });
    }

    /**
     * Recomputes the fan text and both counters from data and sets focus from data.focus, with
     * null counting as not followed. It then styles the follow button.
     */
    final void setFoucse() {
        int total = (data.baseFans == null ? 0 : data.baseFans) + (data.fansNum == null ? 0 : data.fansNum);
        int num = total / 10000;
        binding.tvFansnum.setText(num > 0 ? (num + "W+") : ("" + total));
        binding.tvYyys.setText(String.valueOf(data.yyys));
        binding.tvPjs.setText(String.valueOf(data.pjs));
        // A null Boolean is read as false, so a missing flag shows the "+ 关注" (follow) state.
        focus = data.focus != null && data.focus;
        if (!focus) {
            binding.tvFoucse.setBackgroundResource(R.drawable.bg_fouse_on);
            binding.tvFoucse.setTextColor(Color.WHITE);
            binding.tvFoucse.setText("+ 关注");
        } else {
            binding.tvFoucse.setBackgroundResource(R.drawable.bg_fouse_no);
            binding.tvFoucse.setTextColor(Color.parseColor("#2b2b2b"));
            binding.tvFoucse.setText("已关注");
        }
    }

    @Override
    protected void registerListener() {

    }

    @Override
    protected void initData() {
        DoctorListFragment fragment1 = (DoctorListFragment) DoctorListFragment.newInstance(0, data);
        // Only the first two fragments get the untite key and order id; the third tab does not
        // take them.
        fragment1.setUntiteKey(untiteKey, untiteRegOrderId);
        DoctorListFragment fragment2 = (DoctorListFragment) DoctorListFragment.newInstance(1, data);
        fragment2.setUntiteKey(untiteKey, untiteRegOrderId);
        DoctorListFragment fragment3 = (DoctorListFragment) DoctorListFragment.newInstance(2, data);
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        BasicAppointFragmentAdapter fragmentAdapter = new BasicAppointFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        binding.vp.setAdapter(fragmentAdapter);
        binding.tab.setupWithViewPager(binding.vp);
        // The "type" extra picks the starting tab; when it is absent (-1), tab 1 is selected.
        int index = getIntent().getIntExtra("type", -1);
        // A limit of 3 keeps all three pages alive, so switching tabs does not rebuild them.
        binding.vp.setOffscreenPageLimit(3);
        if (index == -1) {
            binding.vp.setCurrentItem(1);
        } else {
            binding.vp.setCurrentItem(index);
        }

        ViewTreeObserver.OnGlobalLayoutListener viewTreeObserver = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Runs on every global layout pass, so tabs recreated later are also covered.
                for (int i = 0; i < binding.tab.getTabCount(); i++) {
                    TabLayout.Tab tab = binding.tab.getTabAt(i);
                    if (tab == null) {
                        continue;
                    }
                    tab.view.setLongClickable(false);
                    // setTooltipText is only called at API 26 and above.
                    if (Build.VERSION.SDK_INT >= 26) {
                        tab.view.setTooltipText(null);
                    }
                }
            }
        };

        // 默认情况下，长按tab会弹出提示显示tab的标题
        // 这里在布局完成后关闭每个tab的长按和提示
        binding.tab.getViewTreeObserver().addOnGlobalLayoutListener(viewTreeObserver);
        binding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int pose = tab.getPosition();
                String method = "";
                // Maps the tab index to an event name; an index outside 0 to 2 sends an empty
                // name.
                switch (pose) {
                    case 0:
                        method = "doctor_site_ask";
                        break;
                    case 1:
                        method = "doctor_video_ask";
                        break;
                    case 2:
                        method = "doctor_case";
                        break;
                }
                CommUtil.maidian(DoctorDetailActivity.this, method, "", data.doctorUid.toString(), "{doctor_data:'" + data.toString() + "',user_data:[{'" + AppConfig.getInstance().userInfo + "'}]}");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void onClickTopRightText(View v) {
        // The logo bitmap is decoded once per opening and shared by all four share handlers.
        ShareDialog dialog = new ShareDialog(this);
        dialog.show();
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.logo);
        dialog.getShareWechat().setOnClickListener(view -> {
            // inviterUserId is left empty when no user is stored.
            String userId = "";
            if (AppConfig.getInstance().userInfo != null)
                userId = AppConfig.getInstance().userInfo.userId;
            // Each handler builds the same doctor link and text, shares only when data is present
            // and the bitmap is still usable, and then closes the sheet.
            if (data != null && !bmp.isRecycled()) {
                // The last argument is 0 here and 1 in the next handler; the two chat-share
                // targets differ only by this value.
                WeChatShareUtils.getInstance(KMMApplication.getInstance().getApplicationContext()).shareUrl("https://api.share.example/yy-user/shareDoctorDetail.html?doctorUid=" + data.doctorUid + "&inviterUserId=" + userId, "我终于找到了" + data.hosdeptName + "专家" + data.doctorName + "，现在分享给你，快来看看吧！", bmp, "看名医APP：分享专家真实病例短视频！", 0);
            }
            dialog.dismiss();
        });
        dialog.getSharePyq().setOnClickListener(view -> {
            String userId = "";
            if (AppConfig.getInstance().userInfo != null)
                userId = AppConfig.getInstance().userInfo.userId;
            if (data != null && !bmp.isRecycled()) {
                WeChatShareUtils.getInstance(KMMApplication.getInstance().getApplicationContext()).shareUrl("https://api.share.example/yy-user/shareDoctorDetail.html?doctorUid=" + data.doctorUid + "&inviterUserId=" + userId, "我终于找到了" + data.hosdeptName + "专家" + data.doctorName + "，现在分享给你，快来看看吧！", bmp, "看名医APP：分享专家真实病例短视频！", 1);
            }
            dialog.dismiss();
        });
        dialog.getShareDouyin().setOnClickListener(view -> {
            String userId = "";
            if (AppConfig.getInstance().userInfo != null)
                userId = AppConfig.getInstance().userInfo.userId;
            if (data != null && !bmp.isRecycled()) {
                DouyinShareUtils.shareUrl(this, "https://api.share.example/yy-user/shareDoctorDetail.html?doctorUid=" + data.doctorUid + "&inviterUserId=" + userId, "我终于找到了" + data.hosdeptName + "专家" + data.doctorName + "，现在分享给你，快来看看吧！", "看名医APP：分享专家真实病例短视频！");
            }
            dialog.dismiss();
        });
        dialog.getShareKuaishou().setOnClickListener(view -> {
            String userId = "";
            if (AppConfig.getInstance().userInfo != null)
                userId = AppConfig.getInstance().userInfo.userId;
            if (data != null && !bmp.isRecycled()) {
                // Uses the Kwai client from initViews; its result arrives in the listener
                // registered there.
                KuaishouShareUtils.shareMessage(mKwaiOpenAPI, this, "https://api.share.example/yy-user/shareDoctorDetail.html?doctorUid=" + data.doctorUid + "&inviterUserId=" + userId, "我终于找到了" + data.hosdeptName + "专家" + data.doctorName + "，现在分享给你，快来看看吧！", "看名医APP：分享专家真实病例短视频！");
            }
            dialog.dismiss();
        });
        // Runs when the sheet opens, before any share button is pressed.
        PreferenceManager.getInstance().setIsVideoShare(false);
    }

    @Override
    protected ActivityDoctorDetailBinding getViewBinding() {
        return ActivityDoctorDetailBinding.inflate(getLayoutInflater());
    }

    /**
     * Created in initViews and used by onDestroy, so initViews must run before the activity is
     * destroyed.
     */
    private IKwaiOpenAPI mKwaiOpenAPI;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mKwaiOpenAPI.removeKwaiAPIEventListerer();
        // Dismissing here keeps the prompt from outliving the activity window.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Queries for unfinished orders on every resume while logged in; the prompt below is still
        // only created once.
        if (AppConfig.getInstance().isLogin()) {
            getSpecRegwaterCount();
        }
    }

    private void getSpecRegwaterCount() {
        //查询申购单数量
        if (homeRepository != null && data != null) {
            // Sends the doctor id, the fixed value 2 and the current user id; userInfo is expected
            // to be set because onResume checked login first.
            homeRepository.getSpecRegwaterCount(data.doctorUid, 2, AppConfig.getInstance().userInfo.userId).subscribe(new KKMSubscriber<BaseResponse<SpecRegwaterCountBean>>() {
                @Override
                public void onSuccess(BaseResponse<SpecRegwaterCountBean> response) {
                    if (response.code == 10000) {
                        SpecRegwaterCountBean bean = response.result;
                        // The prompt appears only when oneDocCount is positive and no prompt has
                        // been made yet on this activity.
                        if (bean != null && bean.oneDocCount > 0) {
                            if (alertDialog == null) {
                                alertDialog = DialogUtils.showAlert(DoctorDetailActivity.this, "提示", "您有未完成的订单，是否继续处理?", "确定", (dialogInterface, i) -> {
                                    // Login is checked again on confirm because the session may
                                    // have changed since the prompt appeared.
                                    if (!LoginUtils.checkLogin(DoctorDetailActivity.this, 0))
                                        return;
                                    // Opens the shared container activity with page code 4, the
                                    // my-appointments title and 2 as its last argument.
                                    MeCommonActivity.startActivityMineCommonActivity(DoctorDetailActivity.this, 4, getString(R.string.my_appoin), 2);
                                }, "取消", (dialogInterface, i) -> {
                                });
                            }
                        }
                    }
                }

                @Override
                protected void onFinish() {

                }
            });
        }
    }

}
