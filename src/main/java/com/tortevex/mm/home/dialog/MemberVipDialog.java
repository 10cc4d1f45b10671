/*
 * Shows a membership prompt. The close icon only dismisses it. The open-member button first checks
 * login through LoginUtils.checkLogin and, if that passes, opens MemberCommonActivity with type 1
 * and a title. The dialog is dismissed whether or not the login check passes.
 */
package com.tortevex.mm.home.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.quanevio.baseproject.view.dialog.BaseDialog;
import com.tortevex.mm.databinding.DialogMemberVipBinding;
import com.tortevex.mm.member.ui.activity.MemberCommonActivity;
import com.tortevex.mm.utils.LoginUtils;

public class MemberVipDialog extends BaseDialog {

    DialogMemberVipBinding binding;
    private FragmentActivity context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogMemberVipBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.tvOpenMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the check fails, the activity is not opened, but the next line still
                // dismisses the dialog.
                if (LoginUtils.checkLogin(context, 0)) {
                    MemberCommonActivity.startActivity(context, 1, "开通会员", new Bundle());
                }
                dismiss();
            }
        });
    }

    public MemberVipDialog(FragmentActivity context) {
        super(context);
        // Kept so the button handler has a FragmentActivity to start the member screen from.
        this.context = context;
    }


    /**
     * Lets callers attach their own handling to the contact-service text; binding exists only
     * after onCreate has run.
     */
    public TextView getContaactService() {
        return binding.tvContactService;
    }

}
