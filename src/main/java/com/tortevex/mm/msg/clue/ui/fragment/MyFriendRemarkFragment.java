/*
 * Edits one remark, capped at 50 characters with a live counter, and saves it through
 * MeRepository. initViews reads the user id and the old remark from the host intent; initData
 * creates the repository that saveRemark uses. A 10000 response both posts the new remark on the
 * LiveDataBus and hands it back to the calling activity before closing; any other code only shows
 * the server message.
 */
package com.tortevex.mm.msg.clue.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quanevio.baseproject.base.BaseSupportFragment;
import com.quanevio.baseproject.livedatas.LiveDataBus;
import com.quanevio.baseproject.utils.StringUtils;
import com.quanevio.baseproject.utils.android.ToastUtils;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.databinding.FragmentRemarkBinding;
import com.tortevex.mm.me.model.repository.MeRepository;
import com.tortevex.mm.me.ui.fragment.UserInfoFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * 好友备注。宿主 intent 的 "data" bundle 带 "userId"（用户详情页用 UserInfoFragment.USER_KEY）
 * 与原备注 "remarkkey"；保存成功后以结果码 1 和 "remark" 返回，并在 "remark_" 上通知各列表。
 */
public class MyFriendRemarkFragment extends BaseSupportFragment<FragmentRemarkBinding> {

    /**
     * One limit drives both the input filter and the counter text, so the counter never goes past
     * 50/50.
     */
    private static final int MAX_LENGTH = 50;
    /**
     * Starts empty, so a missing id is caught by the check in saveRemark rather than sent.
     */
    private String userId = "";
    MeRepository meRepository;

    @Override
    protected FragmentRemarkBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentRemarkBinding.inflate(inflater, container, true);
    }

    @Override
    protected void initViews() {
        // Longer typed or pasted text is cut to 50 characters.
        binding.etRemarkContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        binding.etRemarkContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts raw characters while the save trims them: "  ab " shows 5/50 but saves
                // "ab".
                binding.tvNumber.setText(s.length() + "/" + MAX_LENGTH);
            }
        });
        // When an old remark is present, the setText below fires the watcher and replaces this
        // 0/50 with its real length, because the watcher is already attached.
        binding.tvNumber.setText("0/" + MAX_LENGTH);

        Bundle bundle = activity.getIntent().getBundleExtra("data");
        if (bundle != null) {
            // "userId" wins; without it the USER_KEY entry is used, and without both the id stays
            // "".
            userId = bundle.getString("userId", bundle.getString(UserInfoFragment.USER_KEY, ""));
            String remark = bundle.getString(UserInfoFragment.REMARK_KEY);
            if (!StringUtils.isEmpty(remark)) {
                binding.etRemarkContent.setText(remark);
                // Puts the cursor after the pre-filled text.
                binding.etRemarkContent.setSelection(binding.etRemarkContent.getText().length());
            }
        }

        // A remark that is empty after trimming is still sent.
        binding.btnCommit.setOnClickListener(v -> saveRemark(binding.etRemarkContent.getText().toString().trim()));
    }

    @Override
    protected void initData() {
        meRepository = new MeRepository(getActivity());
    }

    private void saveRemark(String remark) {
        if (StringUtils.isEmpty(userId)) {
            ToastUtils.showToast("用户信息有误");
            return;
        }
        meRepository.saveUserExtendRemark(remark, userId).subscribe(new KKMSubscriber<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // 10000 is the success code, as in the other calls.
                if (response.code == 10000) {
                    ToastUtils.showToast("备注已保存");
                    Map<String, Object> map = new HashMap<>();
                    map.put("userId", userId);
                    map.put("remark", remark);
                    // The map carries the user id with the remark so that list observers can tell
                    // which row to update.
                    LiveDataBus.get().with("remark_", Map.class).setValue(map);
                    Intent intent = new Intent();
                    intent.putExtra("remark", remark);
                    // Result code 1 with the "remark" extra is what the opening screen reads back.
                    activity.setResult(1, intent);
                    activity.finish();
                } else {
                    ToastUtils.showToast(response.message);
                }
            }

            @Override
            protected void onFinish() {
            }
        });
    }
}
