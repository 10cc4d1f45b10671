/*
 * Binds a patient by phone number. The input field shows a clear icon while it has text, and the
 * button sends the number to MeRepository.bind. On a code 10000 response a toast is shown,
 * KMMSeviceChatActivity is opened for the returned user id and the host activity is finished; any
 * other code shows the server's message. meRepository is created in initData, which has to run
 * before the button is pressed.
 */
package com.tortevex.mm.msg.clue.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.quanevio.baseproject.base.BaseSupportFragment;
import com.quanevio.baseproject.utils.StringUtils;
import com.quanevio.baseproject.utils.android.ToastUtils;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.databinding.FragmentBindPatientBinding;
import com.tortevex.mm.me.login.dao.UserInfoBean;
import com.tortevex.mm.me.model.repository.MeRepository;
import com.tortevex.mm.msg.user.chat.KMMSeviceChatActivity;

public class BindPatientFragment extends BaseSupportFragment<FragmentBindPatientBinding> {

    MeRepository meRepository;
    Gson gson = new Gson();

    @Override
    protected FragmentBindPatientBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentBindPatientBinding.inflate(inflater,container,true);
    }

    @Override
    protected void initViews() {

        binding.inputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Visibility is changed only when it differs, so typing more characters leaves the
                // icon alone.
                if(charSequence.length()==0){
                    if(binding.ivDelete.getVisibility()==View.VISIBLE){
                        binding.ivDelete.setVisibility(View.GONE);
                    }
                }else{
                    if(binding.ivDelete.getVisibility()==View.GONE){
                        binding.ivDelete.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {


            }
        });

        binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text triggers onTextChanged with length 0, which hides this icon
                // again.
                binding.inputPhone.setText("");
            }
        });

        // The raw text is passed on without trimming.
        binding.allBtn.setOnClickListener(view -> bindUserByPhone(binding.inputPhone.getText().toString()));
    }

    @Override
    protected void initData() {
        meRepository = new MeRepository(getActivity());
    }


    private void bindUserByPhone(String phone){

        // The checks run in order: empty input first, then fewer than 11 characters. Only input of
        // 11 or more characters reaches the request; for example "1380013", with 7 characters,
        // stops at the second check. The characters themselves are not checked.
        if(StringUtils.isEmpty(phone)){
            ToastUtils.showToast("手机号码不能为空");
            return;
        }
        if(phone.length()<11){
            ToastUtils.showToast("请输入正确手机号");
            return;
        }

        // The first argument is always an empty string here; only the phone number changes.
        meRepository.bind("",phone).subscribe(new KKMSubscriber<BaseResponse<UserInfoBean>>() {

            @Override
            public void onSuccess(BaseResponse<UserInfoBean> userInfoBeanBaseResponse) {
                if(userInfoBeanBaseResponse.code==10000){
                    ToastUtils.showToast("用户绑定成功。");

                    // Reads result.userId, so a success response is expected to carry a result.
                    KMMSeviceChatActivity.actionStart(getActivity(), userInfoBeanBaseResponse.result.userId, 1,null);

                    // The host activity is finished right after the chat screen starts, so going
                    // back from the chat does not return to this form.
                    getActivity().finish();

                }else{
                    ToastUtils.showToast(userInfoBeanBaseResponse.message);
                }

            }

            // Left empty because this screen has no loading indicator to stop.
            @Override
            protected void onFinish() {

            }

        });
    }
}
