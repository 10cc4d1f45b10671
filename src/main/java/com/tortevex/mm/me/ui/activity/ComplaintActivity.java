/*
 * Collects a complaint of up to 500 characters and submits it through MeRepository.addSuggess when
 * the top-right title text is tapped. initViews sets the title, the submit text, the repository
 * and the length limit. The tap goes through onClickTopRightText to commitResult, which rejects
 * empty input, shows a toast chosen from the response and closes the screen.
 */
package com.tortevex.mm.me.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.quanevio.baseproject.utils.StringUtils;
import com.quanevio.baseproject.utils.android.ToastUtils;
import com.tortevex.mm.activity.BaseTitleActivity;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.databinding.ActivityComplaintBinding;
import com.tortevex.mm.me.model.repository.MeRepository;

public class ComplaintActivity extends BaseTitleActivity<ActivityComplaintBinding> {


    MeRepository meRepository;
    /**
     * One value serves as both the filter limit and the number in the hint, so changing it keeps
     * the two in step.
     */
    private int maxLength = 500;


    @Override
    protected void initViews() {
        setModuleTitle("投诉");
        showTopRightText("提交");
        meRepository = new MeRepository(this);
        binding.etInput.requestFocus();
        // %s takes the int as text, so a limit of 500 puts "500" into the message handed to the
        // filter.
        String lengthHint = String.format("最多不超过%s位", maxLength);
        StringUtils.lengthFilter(this,binding.etInput, maxLength, lengthHint,binding.tvSum);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void registerListener() {

    }

    @Override
    protected void onClickTopRightText(View view) {
        commitResult();
    }

    private void commitResult() {
        // TextUtils.isEmpty is true for null or zero-length text only, so input made only of
        // spaces still gets submitted.
        if (TextUtils.isEmpty(binding.etInput.getText())) {
            // The toast reuses the field's own hint text as the prompt.
            ToastUtils.showToast(binding.etInput.getHint().toString());
            return;
        }
        String content = binding.etInput.getText().toString();
        meRepository.addSuggess(content).subscribe(new KKMSubscriber<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // A non-empty server message always wins. The code 10000 check only picks between
                // the local success and failure texts when the message is empty, so code 10000
                // with message "ok" shows "ok".
                if (!TextUtils.isEmpty(baseResponse.message)) {
                    ToastUtils.showToast(baseResponse.message);
                } else if (baseResponse.code == 10000) {
                    ToastUtils.showToast("提交成功。");
                } else {
                    ToastUtils.showToast("提交失败。");
                }
                // This is the only finish call here, so any onSuccess closes the screen even with
                // a failure code, while a call that never reaches onSuccess keeps the screen and
                // its text.
                ComplaintActivity.this.finish();
            }

            @Override
            protected void onFinish() {

            }
        });
    }

    @Override
    protected ActivityComplaintBinding getViewBinding() {
        return ActivityComplaintBinding.inflate(getLayoutInflater());
    }
}
