/*
 * Shows one doctor group's popup and acts on the user's choice. onCreate starts getData, which
 * fetches the popup bean for groupId and doctorUid, fills the doctor card, saves the bean as JSON
 * under "group_doctor_bean" and sets the action button text from joinState. The field data links
 * that fetch to the button's click handler. The click handler reads joinState: 1 sends a join
 * request, 2 opens the group chat, and 3 opens a customer-service chat. The constructor saves
 * comefrom under "comefrom", and a successful join clears both saved keys.
 */
package com.tortevex.mm.activity.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quanevio.baseproject.utils.android.SharedPreferencesUtils;
import com.quanevio.baseproject.utils.android.ToastUtils;
import com.quanevio.baseproject.view.dialog.BaseDialog;
import com.tortevex.mm.activity.webview.WebViewActivity;
import com.tortevex.mm.config.AppConfig;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.databinding.DialogDoctorGroupBinding;
import com.tortevex.mm.group.ui.UserToDoctorGroupChatActivity;
import com.tortevex.mm.home.model.bean.ImGroupDoctorPopupRespBean;
import com.tortevex.mm.home.model.bean.ImTencentGroupMemberBean;
import com.tortevex.mm.home.model.repository.HomeRepository;
import com.tortevex.mm.me.login.activity.LoginActivity;
import com.tortevex.mm.msg.user.chat.UserToServiceChatActivity;
import com.tortevex.mm.msg.user.model.bean.QueryZxMsgUserByUserBean;
import com.tortevex.mm.msg.user.model.repository.MsgRepository;
import com.tortevex.mm.utils.ImageLoadUtils;
import com.tortevex.mm.utils.LoginUtils;

import java.lang.reflect.Type;

/**
 * 医生群弹框
 */
public class DialogDoctorGroup extends BaseDialog {
    /**
     * Typed as FragmentActivity because it is passed to the repositories, the login check, the
     * image loader and the chat activities. Async callbacks use it after the dialog is dismissed.
     */
    private FragmentActivity context;
    DialogDoctorGroupBinding binding;

    int doctorUid;
    String groupId;
    int comefrom;
    /**
     * Stays null until getData gets a response with code 10000. Until then a click on the action
     * button only dismisses the dialog.
     */
    ImGroupDoctorPopupRespBean data = null;


    public DialogDoctorGroup(FragmentActivity context ,int doctorUid,String groupId ,int comefrom) {
        super(context);
        this.context = context;

        this.doctorUid = doctorUid;
        this.groupId = groupId;
        this.comefrom = comefrom;

        // The value is saved as soon as the dialog is built, before any request. It is cleared
        // only in joinDoctorGroup's success branch, so it stays saved if the user never joins.
        SharedPreferencesUtils.getInstance().set("comefrom", comefrom);//保存用户来源
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding=DialogDoctorGroupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is dispatched unless both checks pass. A joinState outside 1 to 3 also
                // dispatches nothing.
                if(LoginUtils.checkLogin(context,0) && data != null){

                    if(data.joinState==1){
                        // Combines the constructor's doctorUid, groupId and comefrom with the
                        // doctorName returned by the popup request.
                        joinDoctorGroup(doctorUid, data.doctorName,  groupId,  comefrom);

                    }else if(data.joinState==2){

                        UserToDoctorGroupChatActivity.actionStart(context, data );
                    }else if(data.joinState==3){

                        goChatToService();
                    }


                }

                // Runs after every click, whatever happened above. The requests started above go
                // on, and their callbacks navigate with context rather than the dialog.
                dismiss();
            }
        });

        // Called last, after binding is assigned, so the success callback can write into the
        // views.
        getData( groupId , doctorUid);
    }

    private void getData(String groupId, int doctorUid) {

        // An empty user id is sent when no user info is held, so the popup request still goes out
        // for users who are not logged in.
        String userId = "";
        if(AppConfig.getInstance().userInfo!=null){
            userId = AppConfig.getInstance().userInfo.userId;
        }
        new HomeRepository(context).tencentImGroupDoctorPopup(groupId, doctorUid, userId)
                .subscribe(new KKMSubscriber<BaseResponse<ImGroupDoctorPopupRespBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<ImGroupDoctorPopupRespBean> t) {
                        // Any other code leaves data null, and the views and button keep their
                        // layout text.
                        if (t.code == 10000) {

                            data = t.result;
                            Type type = new TypeToken<ImGroupDoctorPopupRespBean>() {
                            }.getType();
                            // Each successful fetch overwrites the saved JSON for this group's
                            // doctor.
                            String s = new Gson().toJson(data, type);
                            SharedPreferencesUtils.getInstance().set("group_doctor_bean",s);//存贮这个群的医生信息


                            ImageLoadUtils.loadImgCircle(context,binding.ivLogo,data.avatar );
                            binding.tvInfo.setText(data.groupName);

                            binding.tvName.setText(data.doctorName);
                            binding.tvZhiwei.setText(data.levelName);
                            // tvZhiwei was just set to levelName. If honor equals one of the five
                            // listed titles, tvLczw shows honor and tvZhiwei is replaced with a
                            // fixed title. Otherwise tvLczw is hidden and levelName stays.
                            if(data.honor.equals("国医大师") || data.honor.equals("国家级名老中医") ||data.honor.equals("首都国医名师") ||
                                    data.honor.equals("首都优秀名中医") ||data.honor.equals("著名中医专家") ){
                                binding.tvLczw.setVisibility(View.VISIBLE);
                                binding.tvLczw.setText(data.honor);
                                binding.tvZhiwei.setText("主任医生");

                            }else {
                                binding.tvLczw.setVisibility(View.GONE);


                            }
                            binding.tvHospital.setText(data.hospitalName);
                            binding.tvDept.setText(data.department);

                            // State 1 keeps the button text from the layout. States 2 and 3
                            // replace it, which matches the three branches of the click handler.
                            if (data.joinState == 2) {
                                binding.tvLogin.setText("发消息");

                            }else if(data.joinState == 3){
                                binding.tvLogin.setText("医生群已满，请联系客服");

                            }



                        }
                    }

                    @Override
                    protected void onFinish() {

                    }
                });
    }

    private void joinDoctorGroup(int doctorUid, String doctorName, String groupId, int comefrom) {
        String userId = "";
        String userName = "";

        // The user id and name go out as empty strings when no user info is held.
        if (AppConfig.getInstance().userInfo != null) {
            userId = AppConfig.getInstance().userInfo.userId;
            userName = AppConfig.getInstance().userInfo.userName;
        }

        new HomeRepository(context).insertTencentImGroupMember(userId, groupId, userName, doctorUid, doctorName, comefrom).subscribe(new KKMSubscriber<BaseResponse<ImTencentGroupMemberBean>>() {
            @Override
            public void onSuccess(BaseResponse<ImTencentGroupMemberBean> data) {
                if (data.code == 10000) {
                    ToastUtils.showLong("入群成功！");

                    // Writing null clears the saved doctor bean. The next line clears the saved
                    // source in the same way.
                    SharedPreferencesUtils.getInstance().set("group_doctor_bean",null);

                    SharedPreferencesUtils.getInstance().set("comefrom", null);//入群成功后清除来源值

                    // After a successful join, the next step is handed to
                    // LoginActivity.joinDoctorGroup, which gets the activity.
                    LoginActivity.joinDoctorGroup(context);


                }
            }

            @Override
            protected void onFinish() {

            }
        });
    }

    /**
     * First looks up the current user's service contact. On code 10000 it opens the service chat
     * with the returned serviceUserId and a fixed 1.
     */
    private void goChatToService() {
        //发消息
        String userId = "";
        if(AppConfig.getInstance().userInfo!=null){
            userId = AppConfig.getInstance().userInfo.userId;

        }

        new MsgRepository(context).queryZxMsgByUser(userId).subscribe(new KKMSubscriber<BaseResponse<QueryZxMsgUserByUserBean>>() {
            @Override
            public void onSuccess(BaseResponse<QueryZxMsgUserByUserBean> t) {

                if (t.code == 10000) {
                    UserToServiceChatActivity.actionStart(context, t.result.serviceUserId,
                            1 );
                }


            }

            @Override
            protected void onFinish() {

            }
        });

    }

    private void startActivity(Activity appCompatActivity, String url, String title) {
        Intent intent = new Intent(appCompatActivity, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("is_show_to_bar", true);
        intent.putExtra("title", title);
        intent.putExtra("type", 0);
        intent.putExtra("is_quick_back", true);
        appCompatActivity.startActivity(intent);
    }

    /**
     * binding is assigned only in onCreate, so call this only after the dialog has been created.
     */
    public TextView getLogin(){
        return binding.tvLogin;
    }

}
