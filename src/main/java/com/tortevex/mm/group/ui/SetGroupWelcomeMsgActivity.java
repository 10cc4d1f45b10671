/*
 * Screen for editing a group's welcome message and turning automatic welcome on or off. initViews
 * loads the group bean from the intent, fills the text box and switch from it, and keeps
 * autoWelcome in step with the switch. Pressing the top-right text sends groupId, the text and
 * autoWelcome to the server through HomeRepository, and the screen closes once a reply reaches
 * onSuccess.
 */
package com.tortevex.mm.group.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.quanevio.baseproject.utils.StringUtils;
import com.quanevio.baseproject.utils.android.ToastUtils;
import com.tortevex.mm.activity.BaseTitleActivity;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.databinding.ActivityWelcomeMsgBinding;
import com.tortevex.mm.home.model.bean.ImTencentGroupBean;
import com.tortevex.mm.home.model.repository.HomeRepository;

public class SetGroupWelcomeMsgActivity extends BaseTitleActivity<ActivityWelcomeMsgBinding> {

    private int maxLength = 100;
    private ImTencentGroupBean groupBean;
    HomeRepository homeRepository;
    /**
     * Flag sent on submit: 1 while the switch is on, -1 after it is turned off.
     */
    int autoWelcome=1;


    /**
     * Opens the screen only when fastClick() returns true, passing the bean under the key
     * group_bean that initIntent reads back.
     */
    public static void actionStart(Context mContext, ImTencentGroupBean groupBean) {
        if (fastClick()) {
            Intent mIntent = new Intent(mContext, SetGroupWelcomeMsgActivity.class);
            mIntent.putExtra("group_bean", groupBean);
            mContext.startActivity(mIntent);
        }
    }

    protected void initIntent(Intent intent) {
        groupBean = intent.getParcelableExtra("group_bean");
    }

    @Override
    protected ActivityWelcomeMsgBinding getViewBinding() {
        return ActivityWelcomeMsgBinding.inflate(this.getLayoutInflater());
    }

    @Override
    protected void initViews() {
        initIntent(getIntent());
        setModuleTitle("设置欢迎语");
        showTopRightText("提交");
        homeRepository = new HomeRepository(this);
        binding.etInput.requestFocus();
        String sb = "最多不超过" + maxLength + "位";
        // With maxLength at 100, the message passed in reads 最多不超过100位.
        StringUtils.lengthFilter(this, binding.etInput, maxLength, sb, binding.tvSum);
        // The launch intent must carry group_bean, since its fields are read here without a null
        // check. A bean whose autoWelcome is 0 shows the switch off, yet autoWelcome stays 0
        // rather than -1 until the switch is toggled.
        autoWelcome=groupBean.autoWelcome;
        binding.etInput.setText(groupBean.welcomeMsg);
        if (groupBean.autoWelcome==1) {
            binding.btnSwitch.setChecked(true);
            binding.etInput.setEnabled(true);
        } else {
            binding.btnSwitch.setChecked(false);
            binding.etInput.setEnabled(false);
        }
        binding.btnSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    autoWelcome =1 ;
                    binding.etInput.setEnabled(true);
                } else {
                    autoWelcome = -1;
                    binding.etInput.setEnabled(false);
                }
            }
        });
    }

    @Override
    protected void registerListener() {

    }

    @Override
    protected void onClickTopRightText(View v) {
        commitResult();
    }

    private void commitResult() {
        // Empty text is rejected only while the switch is on. The hint
        // is reused as the message.
        if (binding.btnSwitch.isChecked() && TextUtils.isEmpty(binding.etInput.getText())) {
            ToastUtils.showToast(binding.etInput.getHint().toString());
            return;
        }
        // The text is sent even while the switch is off, so a disabled box still submits whatever
        // it holds.
        String input = binding.etInput.getText().toString();
        homeRepository.updateGroupMemberWelcome(groupBean.groupId, input,autoWelcome).subscribe(new KKMSubscriber<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse result) {
                // A non-empty server message wins over the code check; 10000 is the code shown as
                // success, and the screen closes after any reply that reaches onSuccess.
                if (!TextUtils.isEmpty(result.message)) {
                    ToastUtils.showToast(result.message);
                } else if (result.code == 10000) {
                    ToastUtils.showToast("提交成功。");
                } else {
                    ToastUtils.showToast("提交失败。");
                }
                finish();
            }

            @Override
            protected void onFinish() {

            }
        });
    }

    @Override
    protected void initData() {
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            initIntent(intent);
            initData();
        }
    }


}
