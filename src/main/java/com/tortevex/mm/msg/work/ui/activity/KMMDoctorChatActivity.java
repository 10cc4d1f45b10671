/*
 * Hosts a one-to-one chat between a doctor and a patient. actionStart passes the conversation id
 * and a PatientBean. initViews titles the screen from the patient's fields and builds
 * KMMDoctorChatFragment with a ChatInfo, the registration order id, the doctor uid and the patient
 * bean. initData listens for "custom_item_click" events, whose JSON comes from taps on custom
 * messages, and routes disease information and medication regimen items to HomeCommonActivity
 * pages. A disease information item with status 0 first queries the case list and opens only if a
 * case exists.
 */
package com.tortevex.mm.msg.work.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.quanevio.baseproject.livedatas.LiveDataBus;
import com.quanevio.baseproject.utils.android.LogUtils;
import com.tortevex.mm.R;
import com.tortevex.mm.activity.BaseTitleActivity;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.databinding.ActivityChatDoctorBinding;
import com.tortevex.mm.home.model.bean.SaveUserCaseParamBean;
import com.tortevex.mm.home.model.repository.HomeRepository;
import com.tortevex.mm.home.ui.activity.HomeCommonActivity;
import com.tortevex.mm.msg.user.chat.KMMDoctorChatFragment;
import com.tortevex.mm.msg.work.model.bean.PatientBean;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class KMMDoctorChatActivity extends BaseTitleActivity<ActivityChatDoctorBinding> {

    public static final String EXTRA_CONVERSATION_ID = "conversation_id";

    public static final String EXTRA_PATIENT = "patient";

    public String conversationId;

    public KMMDoctorChatFragment chatFragment;

    PatientBean patientBean;// 患者信息

    /**
     * 打开与患者的会话
     */
    public static void actionStart(Context context, String conversationId, PatientBean extra) {
        // Nothing is opened when fastClick() returns false.
        if (!fastClick()) {
            return;
        }
        Intent intent = new Intent(context, KMMDoctorChatActivity.class);
        intent.putExtra(EXTRA_CONVERSATION_ID, conversationId);
        intent.putExtra(EXTRA_PATIENT, extra);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        conversationId = getIntent().getStringExtra(EXTRA_CONVERSATION_ID);
        // The patient may be absent; the title is then left as it is and the fragment receives no
        // patient arguments.
        patientBean = (PatientBean) getIntent().getSerializableExtra(EXTRA_PATIENT);
        if (patientBean != null) {
            // For a patient aged 30 the title reads name, sex and then "30岁", separated by spaces.
            setModuleTitle(patientBean.memberName + " " + patientBean.sexStr + " " + patientBean.age + "岁");
        }
        initChatFragment();
    }

    @Override
    protected ActivityChatDoctorBinding getViewBinding() {
        return ActivityChatDoctorBinding.inflate(getLayoutInflater());
    }

    private void initChatFragment() {
        chatFragment = new KMMDoctorChatFragment();
        Bundle bundle = new Bundle();
        ChatInfo info = new ChatInfo();
        info.setType(1);
        info.setId(conversationId);
        if (patientBean != null) {
            info.setChatName(patientBean.memberName);
        }
        bundle.putSerializable("chatInfo", info);
        if (patientBean != null) {
            // regOrderId is preferred and visitedRegOrderId is the fallback; if both are empty, no
            // regOrderId argument is set.
            if (!TextUtils.isEmpty(patientBean.regOrderId)) {
                bundle.putString("regOrderId", patientBean.regOrderId);
            } else if (!TextUtils.isEmpty(patientBean.visitedRegOrderId)) {
                bundle.putString("regOrderId", patientBean.visitedRegOrderId);
            }
            bundle.putInt("doctorUid", patientBean.doctorUid);
            bundle.putSerializable("patientBean", patientBean);
        }

        chatFragment.setArguments(bundle);
        // The presenter's listeners are set up before the presenter is handed to the fragment.
        C2CChatPresenter presenter = new C2CChatPresenter();
        presenter.initListener();
        chatFragment.setPresenter(presenter);
        // Replaces whatever fragment is in R.id.content and tags the new one "doctor_chat".
        getSupportFragmentManager().beginTransaction().replace(R.id.content, chatFragment, "doctor_chat").commit();
    }

    @Override
    protected void registerListener() {
    }

    @Override
    protected void initData() {
        // The observer is bound to this activity as its lifecycle owner.
        LiveDataBus.get().with("custom_item_click", String.class).observe(KMMDoctorChatActivity.this, extraData -> {
            LogUtils.i("extraData:" + extraData);

            JSONObject data = null;
            try {
                // Invalid JSON is only logged and the event is dropped by the null check below.
                data = new JSONObject(extraData);
            } catch (JSONException e) {
                LogUtils.e("自定义消息解析json失败");
            }

            if (data == null) {
                return;
            }

            String businessId = data.optString("businessID");
            int status = data.optInt("status");
            // Status 2 is ignored for every business type. optString returns "" for a missing
            // businessID, so such events are dropped as well.
            if (status == 2) return;
            if (TextUtils.isEmpty(businessId)) {
                return;
            }
            if (businessId.equals("disease_information")) {
                String id = data.optString("id");
                // optInt gives 0 when status is missing, so such events also go through the case
                // check. Any other status, such as 1, opens the page directly.
                if (status == 0) {
                    querySickCase(id);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("data", id);
                    // The same id is passed under both keys.
                    bundle.putString("REG_ORDER_ID_KEY", id);
                    HomeCommonActivity.startActivity(KMMDoctorChatActivity.this, 7, "病情信息", bundle);
                }
            } else if (businessId.equals("medication_regimen")) {
                String id = data.optString("id");
                Bundle bundle = new Bundle();
                bundle.putString("data", id);
                bundle.putString("PRESCRIPTION_KEY", id);
                // Medication regimen opens for every status except 2; the status is not checked
                // again here.
                HomeCommonActivity.startActivity(KMMDoctorChatActivity.this, 11, "用药方案", bundle);
            }
        });
    }

    /**
     * Creates a new repository for each query. A code other than 10000 shows the server's message,
     * and onFinish does nothing.
     */
    private void querySickCase(String id) {
        HomeRepository repository = new HomeRepository(KMMDoctorChatActivity.this);
        KKMSubscriber<BaseResponse<List<SaveUserCaseParamBean>>> subscriber = new KKMSubscriber<BaseResponse<List<SaveUserCaseParamBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<SaveUserCaseParamBean>> checkCaseBaseResponse) {
                if (checkCaseBaseResponse.code == 10000) {
                    processCheckResult(checkCaseBaseResponse.result, id);
                } else {
                    showToast(checkCaseBaseResponse.message);
                }
            }

            @Override
            protected void onFinish() {

            }
        };
        repository.queryUserCaseList(id, 1).subscribe(subscriber);
    }

    private void processCheckResult(List<SaveUserCaseParamBean> result, String id) {
        // A null or empty case list opens nothing and shows no message.
        boolean hasCase = result != null && result.size() > 0;
        if (hasCase) {
            Bundle bundle = new Bundle();
            bundle.putString("data", id);
            bundle.putString("REG_ORDER_ID_KEY", id);
            HomeCommonActivity.startActivity(KMMDoctorChatActivity.this, 7, "病情信息", bundle);
        }
    }

}
