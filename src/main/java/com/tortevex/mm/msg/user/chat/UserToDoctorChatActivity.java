/*
 * Opens a one-to-one chat with the doctor described by the IMmsgListBean passed in extra
 * "user_doctor". The bean is read before super.onCreate. initViews uses it to set the title, link
 * the top-right text to the doctor's page, insert a chat fragment keyed by doctorUserId, and
 * choose the bottom notice by comparing registerDate with today. initData subscribes once to
 * "custom_item_click" bus messages, parses their JSON, and opens HomeCommonActivity pages for
 * disease information or medication regimen entries; for disease entries with status 0 it first
 * queries the user's case records. onNewIntent repeats the setup with the new bean.
 */
package com.tortevex.mm.msg.user.chat;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.quanevio.baseproject.livedatas.LiveDataBus;
import com.quanevio.baseproject.utils.android.LogUtils;
import com.tortevex.mm.KMMApplication;
import com.tortevex.mm.R;
import com.tortevex.mm.activity.BaseTitleActivity;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.databinding.ActivityChatUserToDoctorBinding;
import com.tortevex.mm.home.model.bean.DoctorListBean;
import com.tortevex.mm.home.model.bean.SaveUserCaseParamBean;
import com.tortevex.mm.home.model.repository.HomeRepository;
import com.tortevex.mm.home.ui.activity.DoctorDetailActivity;
import com.tortevex.mm.home.ui.activity.HomeCommonActivity;
import com.tortevex.mm.msg.user.model.bean.IMmsgListBean;
import com.tortevex.mm.utils.CommUtil;
import com.tortevex.mm.utils.KKMLogUtils;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class UserToDoctorChatActivity extends BaseTitleActivity<ActivityChatUserToDoctorBinding> {

    private static final String[] REQUESTED_PERMISSIONS = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.CALL_PHONE
    };
    private static final int PERMISSION_REQ_ID = 22;
    UserToDoctorChatFragment chatFragment;


    IMmsgListBean userDoctorBean;

    /**
     * Guards initData so calls repeated through onNewIntent do not add a second bus observer,
     * which would handle each click message twice.
     */
    private boolean customItemClickObserved;

    /**
     * Starts the activity only when fastClick() returns true. The bean travels as a Serializable
     * extra under "user_doctor".
     */
    public static void actionStart(Context context, IMmsgListBean bean) {
        if (fastClick()) {
            Intent intent = new Intent(context, UserToDoctorChatActivity.class);
            intent.putExtra("user_doctor", bean);
            context.startActivity(intent);
        }
    }

    @Override
    protected ActivityChatUserToDoctorBinding getViewBinding() {
        return ActivityChatUserToDoctorBinding.inflate(getLayoutInflater());
    }

    protected void initIntent(Intent intent) {
        userDoctorBean = (IMmsgListBean) intent.getSerializableExtra("user_doctor");
    }

    /**
     * Returns true only if the permission is already granted. Otherwise it asks for it with
     * requestCode and returns false, and the answer comes back through onRequestPermissionsResult.
     */
    private boolean checkSelfPermission(String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{permission},
                    requestCode);
            return false;
        }
        return true;
    }

    /**
     * Each call builds a new fragment and replaces whatever sits in fl_fragment under the tag
     * "chat", so a new intent swaps the conversation instead of stacking fragments. The
     * presenter's listeners are set up before it is handed to the fragment.
     */
    private void initChatFragment() {
        chatFragment = new UserToDoctorChatFragment();
        Bundle bundle = new Bundle();
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(1);
        chatInfo.setId(userDoctorBean.doctorUserId);
        bundle.putSerializable("chatInfo", chatInfo);
        chatFragment.setArguments(bundle);

        C2CChatPresenter chatPresenter = new C2CChatPresenter();
        chatPresenter.initListener();
        chatFragment.setPresenter(chatPresenter);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_fragment, chatFragment, "chat").commit();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent's bean replaces the old one, and the title and bottom notice are set
        // again; the bus observer is registered only once.
        if (intent != null) {
            // The new bean replaces the old one. The title, chat fragment and bottom notice are
            // rebuilt, while initData returns at once because the observer already exists.
            initIntent(intent);
            initViews();
            initData();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read first so that userDoctorBean is already set when super.onCreate runs.
        initIntent(getIntent());
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        setModuleTitle(userDoctorBean.doctorName);
        showTopRightText("主页");
        getTopRightText().setTextColor(Color.parseColor("#3667EF"));
        getTopRightText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // doctorUid is held as a String and parsed here, so a non-numeric value throws
                // NumberFormatException.
                CommUtil.gotoDoctor(Integer.parseInt(userDoctorBean.doctorUid), UserToDoctorChatActivity.this);
            }
        });

        initChatFragment();
        initBottomStatus();
        CommUtil.maidian(KMMApplication.getInstance(), "chat_consulting_service_page", "", "", "{page:'MsgFragment'}");

    }

    private void initBottomStatus() {
        Calendar calendar = Calendar.getInstance();
        Date date = calendar.getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // Today is formatted as yyyy-MM-dd in the default locale and compared as text, so
        // registerDate must use the same form to match; a null registerDate takes the else branch.
        String todayDate = dateFormat.format(date);
        LogUtils.i("当天的日期：" + todayDate);
        if (todayDate.equals(userDoctorBean.registerDate)) {
            binding.tvUserNotify.setTextColor(Color.parseColor("#2b2b2b"));
            binding.tvUserNotify.setText("医生将发起视频看诊邀请，请注意接听");
        } else {
            binding.tvUserNotify.setTextColor(Color.parseColor("#3667ef"));
            binding.tvUserNotify.setText("就诊当天，请耐心等待我在看名医APP与您视频");
        }
    }

    @Override
    protected void registerListener() {

    }

    @Override
    protected void onClickTopRightText(View v) {
        HomeRepository homeRepository = new HomeRepository(this);
        // Looks the doctor up by doctorUid and opens DoctorDetailActivity with the first result as
        // the Parcelable "data". An empty list or a null first element opens nothing.
        homeRepository.queryDoctorInfo(userDoctorBean.doctorUid).subscribe(new KKMSubscriber<BaseResponse<List<DoctorListBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<DoctorListBean>> response) {
                if (response.result.size() > 0) {
                    DoctorListBean listBean = response.result.get(0);
                    if (listBean == null) {
                        return;
                    }
                    LogUtils.i("-listBean-" + listBean.toString());
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("data", listBean);
                    DoctorDetailActivity.skipAnotherActivity(UserToDoctorChatActivity.this, DoctorDetailActivity.class, bundle, false);
                }
            }

            @Override
            protected void onFinish() {

            }
        });
    }

    @Override
    protected void initData() {
        if (customItemClickObserved) {
            return;
        }
        customItemClickObserved = true;
        Gson gson = new Gson();
        LiveDataBus.get().with("custom_item_click", String.class)
                .observe(this, extraData -> {
                    KKMLogUtils.logI("extraData:" + extraData);
                    JSONObject jsonObject = null;
                    try {
                        // Malformed JSON is logged, and the null check below then drops the
                        // message.
                        jsonObject = new JSONObject(extraData);
                    } catch (JSONException e) {
                        LogUtils.e("自定义消息解析json失败");
                    }
                    if (jsonObject == null) return;
                    String businessId = jsonObject.optString("businessID");
                    // optInt gives 0 when status is absent, so a message with no status is handled
                    // like status 0. Messages with status 2 are ignored for both business types.
                    int status = jsonObject.optInt("status");
                    if (status == 2) {
                        return;
                    }
                    // optString gives an empty string when businessID is absent, so equals cannot
                    // throw and neither branch runs.
                    if (businessId.equals("disease_information")) {
                        //病情信息
                        String id = jsonObject.optString("id");
                        if (status == 0) {
                            querySickCase(id);
                            return;
                        }
                        // Any other status, such as 1, opens page 7 directly with the message id
                        // under both "data" and "REG_ORDER_ID_KEY".
                        Bundle bundle = new Bundle();
                        bundle.putString("data", id);
                        bundle.putString("REG_ORDER_ID_KEY", id);
                        HomeCommonActivity.startActivity(this, 7, "病情信息", bundle);
                    } else if (businessId.equals("medication_regimen")) {
                        //用药方案
                        String id = jsonObject.optString("id");
                        // Runs for every status except 2, with the id under both "data" and
                        // "PRESCRIPTION_KEY".
                        Bundle bundle = new Bundle();
                        bundle.putString("data", id);
                        bundle.putString("PRESCRIPTION_KEY", id);
                        HomeCommonActivity.startActivity(this, 12, "用药方案", bundle);

                    }

                });
    }

    private void querySickCase(String id) {
        HomeRepository homeRepository = new HomeRepository(this);
        homeRepository.queryUserCaseList(id, 1).subscribe(new KKMSubscriber<BaseResponse<List<SaveUserCaseParamBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<SaveUserCaseParamBean>> response) {
                // A response code other than 10000 only shows the server message, and no page
                // opens.
                if (response.code == 10000) {
                    processCheckResult(response.result, id);
                } else {
                    showToast(response.message);
                }
            }

            @Override
            protected void onFinish() {

            }
        });
    }

    private void processCheckResult(List<SaveUserCaseParamBean> data, String id) {
        boolean fillIn;
        // With at least one record, the first one's regOrderId replaces the message id and page 7
        // opens. With null or empty data, page 4 opens with the original id. Both bundle keys
        // carry the same value.
        if (data != null && data.size() > 0) {
            fillIn = true;
            id = data.get(0).regOrderId;
        } else {
            fillIn = false;
        }
        Bundle bundle = new Bundle();
        bundle.putString("data", id);
        bundle.putString("REG_ORDER_ID_KEY", id);

        HomeCommonActivity.startActivity(this, fillIn ? 7 : 4, "病情信息", bundle);
    }
}
