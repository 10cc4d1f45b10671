/*
 * Lets the user pick a doctor's group from a spinner and invite the user whose id was given into
 * it. onCreate wires the close and submit buttons, then getData fetches the group list for that
 * user. A successful response replaces mDatas and fills the spinner. Submit reads the spinner
 * position, checks it against mDatas, and passes the chosen group's doctor and group id to
 * joinDoctorGroup. That method sends the membership request and reports the outcome in a toast.
 */
package com.tortevex.mm.activity.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.quanevio.baseproject.utils.android.ToastUtils;
import com.quanevio.baseproject.view.dialog.BaseDialog;
import com.tortevex.mm.activity.dialog.adapter.SpinnerAdapter;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.databinding.DialogUserAddGroupBinding;
import com.tortevex.mm.home.model.bean.ImTencentGroupBean;
import com.tortevex.mm.home.model.bean.ImTencentGroupMemberBean;
import com.tortevex.mm.home.model.repository.HomeRepository;

import java.util.ArrayList;
import java.util.List;

public class DialogUserAddGroup extends BaseDialog {

    DialogUserAddGroupBinding binding;

    private FragmentActivity context;

    private String userId;

    /**
     * Starts null, becomes an empty list in onCreate, then is replaced by the server's list. It
     * may be null again if the response carries no result, which the submit guard allows for.
     */
    List<ImTencentGroupBean> mDatas = null;

    /**
     * Created only on the first successful response.
     */
    SpinnerAdapter spinnerAdapter = null;

    public DialogUserAddGroup(@NonNull FragmentActivity context, String userId) {
        super(context);
        this.context = context;
        this.userId = userId;

        setRatio(0.9);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogUserAddGroupBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        //点击关闭
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        //提交
        binding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // tvInfo is a spinner here. getSelectedItemPosition returns
                // AdapterView.INVALID_POSITION (-1) when nothing is selected.
                int i = binding.tvInfo.getSelectedItemPosition();
                // nothing selected yet, or the group list is empty
                if (mDatas == null || i < 0 || i >= mDatas.size()) {
                    return;
                }
                ImTencentGroupBean imTencentGroupBean = mDatas.get(i);
                // The invited user is always the userId given to the constructor, not one chosen
                // in the dialog.
                joinDoctorGroup(imTencentGroupBean.doctorId, imTencentGroupBean.doctorName, imTencentGroupBean.groupId, userId);

            }
        });

        // Must be set before getData, because onSuccess calls clear() on it before reassigning.
        mDatas = new ArrayList<>();
        getData();

    }

    private void getData() {
        new HomeRepository(context).queryTencentImGroupList("", userId)
                .subscribe(new KKMSubscriber<BaseResponse<List<ImTencentGroupBean>>>() {

                    @Override
                    public void onSuccess(BaseResponse<List<ImTencentGroupBean>> data) {
                        // Only code 10000 counts as success. Any other code leaves the list and
                        // the spinner as they were.
                        if (data.code == 10000) {
                            //刷新
                            mDatas.clear();

                            // The field now points at the response's list, so submit indexes the
                            // same list the adapter was built from.
                            mDatas = data.result;

                            // The adapter is only attached once. This method runs from onCreate,
                            // so that happens on the first successful load.
                            if (spinnerAdapter == null) {
                                spinnerAdapter = new SpinnerAdapter(context, mDatas);
                                binding.tvInfo.setAdapter(spinnerAdapter);

                                spinnerAdapter.notifyDataSetChanged();
                            }
                        }

                    }

                    // Nothing to clean up when the request ends.
                    @Override
                    protected void onFinish() {

                    }

                });
    }

    private void joinDoctorGroup(int doctorId, String doctorName, String groupId, String userId) {
        // Sends the chosen group's id and its doctor's id and name along with the invited user.
        new HomeRepository(context).insertTencentImGroupMember(userId, groupId, "", doctorId, doctorName, -2)
                .subscribe(new KKMSubscriber<BaseResponse<ImTencentGroupMemberBean>>() {

                    @Override
                    public void onSuccess(BaseResponse<ImTencentGroupMemberBean> data) {
                        // A 10000 code shows a fixed success toast. Any other code shows the
                        // server's own message.
                        if (data.code == 10000) {

                            ToastUtils.showLong("邀请用户入群成功！");

                        } else {

                            ToastUtils.showLong(data.message);
                        }
                    }

                    @Override
                    protected void onFinish() {

                    }

                });
    }

    /**
     * Gives the caller the submit button. It is null until onCreate has run.
     */
    public TextView getLogin() {
        return binding.tvLogin;
    }

}
