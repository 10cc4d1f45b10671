/*
 * Lets the user write and submit an evaluation for one business item, whose id comes from the host
 * activity's "bundleTag" extra. A text watcher enables the submit button only while there is text
 * and shows a length counter against 200. Submitting sends the id and the text through
 * MeRepository. On code 10000 it flags AppointListFragment to reload on its next resume and closes
 * the host activity.
 */
package com.tortevex.mm.me.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanevio.baseproject.base.BaseSupportFragment;
import com.quanevio.baseproject.utils.StringUtils;
import com.quanevio.baseproject.utils.android.ToastUtils;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.databinding.FragmentEvaluateBinding;
import com.tortevex.mm.me.model.repository.MeRepository;

/**
 * 评价
 **/
public class EvaluateFragment extends BaseSupportFragment<FragmentEvaluateBinding> {
    /**
     * Read from the "bundleTag" bundle under BUSINESSIDTAG, and still null when the host was
     * started without that bundle.
     */
    private String businessId;
    public static final String BUSINESSIDTAG = "BUSINESSIDTAG";

    @Override
    protected FragmentEvaluateBinding getViewBinding(LayoutInflater inflater, ViewGroup parent) {
        FragmentEvaluateBinding binding = FragmentEvaluateBinding.inflate(inflater, parent, true);
        return binding;
    }

    @Override
    protected void initViews() {
        Intent intent = getActivity().getIntent();
        Bundle bundle = intent.getBundleExtra("bundleTag");
        if (bundle != null) {
            businessId = bundle.getString(BUSINESSIDTAG);
        }
        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String evaluateContent = binding.etEvaluateContent.getText().toString();
                // The text is checked here directly, so submitting does not depend on the button's
                // enabled state.
                if (StringUtils.isEmpty(evaluateContent)) {
                    ToastUtils.showToast("评价内容不能空。");
                    return;
                }
                saveEvaluate(businessId, evaluateContent);
            }
        });
        binding.etEvaluateContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String evaluateString = binding.etEvaluateContent.getText().toString();
                if (StringUtils.isEmpty(evaluateString)) {
                    // The button follows the text: it is disabled whenever the field becomes empty
                    // and enabled as soon as it has any character.
                    binding.btnCommit.setEnabled(false);
                } else {
                    binding.btnCommit.setEnabled(true);
                }
                int len = evaluateString.length();
                // The toast appears on each change while the length is 200 or more. The counter
                // still shows the real length, for example "200/200字以内".
                if (len >= 200) {
                    ToastUtils.showToast("文字已达上限，无法输入");
                }
                binding.tvNumber.setText(len + "/200字以内");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initItemOnClick() {
    }

    @Override
    protected void initData() {

    }

    private void saveEvaluate(String businessId, String evaluateContent) {
        MeRepository repository = new MeRepository(getActivity());
        repository.saveEvaluate(businessId, evaluateContent).subscribe(new KKMSubscriber<BaseResponse>() {
            @Override
            protected void onFinish() {

            }

            @Override
            public void onSuccess(BaseResponse response) {
                // The server message is shown whatever the code.
                ToastUtils.showToast(response.message);
                if (response.code == 10000) {
                    // Raising the static flag makes AppointListFragment reload page 0 the next
                    // time it resumes.
                    AppointListFragment.isRefresh = true;
                    activity.finish();
                }
            }
        });
    }

}
