/*
 * Lists several doctor groups in a vertical RecyclerView through DialogMoreGroupListAdapter, with
 * an optional doctor card built from a DoctorListBean. The constructor only stores the inputs and
 * calls setRatio(0.9). onCreate builds the list, fills the card and wires the clicks. Clicking a
 * row checks login, then uses the row's joinState. State 1 calls
 * DoctorDetailActivity.joinDoctorGroup and state 2 calls DoctorDetailActivity.gotoDoctorGroup. The
 * dialog is then dismissed.
 */
package com.tortevex.mm.activity.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quanevio.baseproject.utils.android.ToastUtils;
import com.quanevio.baseproject.view.dialog.BaseDialog;
import com.tortevex.mm.R;
import com.tortevex.mm.activity.webview.WebViewActivity;
import com.tortevex.mm.config.AppConfig;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.databinding.DialogMoreDoctorGroupBinding;
import com.tortevex.mm.home.model.bean.DoctorListBean;
import com.tortevex.mm.home.model.bean.ImTencentGroupBean;
import com.tortevex.mm.home.model.repository.HomeRepository;
import com.tortevex.mm.home.ui.activity.DoctorDetailActivity;
import com.tortevex.mm.msg.user.chat.UserToServiceChatActivity;
import com.tortevex.mm.msg.user.model.bean.QueryZxMsgUserByUserBean;
import com.tortevex.mm.msg.user.model.repository.MsgRepository;
import com.tortevex.mm.utils.ImageLoadUtils;
import com.tortevex.mm.utils.LoginUtils;

import java.util.List;

/**
 * 更多医生群弹框
 */
public class DialogMoreDoctorGroup extends BaseDialog {
    private FragmentActivity context;
    DialogMoreDoctorGroupBinding binding;
    private DialogMoreGroupListAdapter adapter;
    /**
     * Given to the adapter, and also read by position in the item click handler. That handler
     * relies on the adapter's rows following this list's order.
     */
    List<ImTencentGroupBean> moreData = null;

    /**
     * May be null. The doctor card is then not filled and keeps its layout content.
     */
    DoctorListBean data;
    public DialogMoreDoctorGroup(FragmentActivity context,List<ImTencentGroupBean> moreData,DoctorListBean data) {

        super(context);
        // Applied in the constructor, before onCreate runs.
        this.setRatio(0.9);
        this.context = context;

        this.moreData = moreData;
        this.data = data;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding=DialogMoreDoctorGroupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvMoreGroupPane.setLayoutManager(mLayoutManager);
        // Each row is inflated from dialog_more_group_list_item and bound by the adapter's
        // convert.
        adapter = new DialogMoreGroupListAdapter(context, R.layout.dialog_more_group_list_item, moreData);
        binding.rvMoreGroupPane.setAdapter(adapter);
        if(data!=null){
            showDoctorInfo();
        }

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                if(LoginUtils.checkLogin(context,0)){
                    // position comes from the adapter and indexes straight into moreData.
                    ImTencentGroupBean temp = moreData.get(position);

                    if (temp.joinState == 1) {
                        // Passes the row's doctorId, doctorName and groupId, with -1 as the source
                        // value, plus the row bean and the activity.
                        DoctorDetailActivity.joinDoctorGroup(temp.doctorId, temp.doctorName,  temp.groupId,  -1,temp , context);

                    }else if(temp.joinState == 2){
                        // Unlike state 1, this goes straight to the group chat without a join
                        // request.
                        DoctorDetailActivity.gotoDoctorGroup(temp,context);

                    }
                }

                // Runs for every row click, including failed login checks and state 3 rows, which
                // have no branch.
                dismiss();


            }

        });

    }

    /**
     * Follows the same title rule as the single-group popup, but on lczcName alone. For example,
     * if lczcName equals one of the five listed titles, it appears in tvLczw and tvZhiwei shows a
     * fixed title. Any other lczcName stays in tvZhiwei and tvLczw is hidden.
     */
    private void showDoctorInfo() {
        // The avatar comes from photoUri and is loaded as a circle.
        ImageLoadUtils.loadImgCircle(context,binding.ivLogo,data.photoUri );

        binding.tvName.setText(data.doctorName);
        binding.tvZhiwei.setText(data.lczcName);
        if(data.lczcName.equals("国医大师") || data.lczcName.equals("国家级名老中医") || data.lczcName.equals("首都国医名师") ||
                data.lczcName.equals("首都优秀名中医") || data.lczcName.equals("著名中医专家") ) {
            binding.tvLczw.setVisibility(View.VISIBLE);
            binding.tvLczw.setText(data.lczcName);
            binding.tvZhiwei.setText("主任医生");

        }else {
            binding.tvLczw.setVisibility(View.GONE);


        }
        binding.tvHospital.setText(data.hospitalName);
        binding.tvDept.setText(data.hosdeptName);

    }

    private void joinDoctorGroup(int doctorUid, String doctorName, String groupId, int comefrom) {
        String userId = "";
        String userName = "";

        if (AppConfig.getInstance().userInfo != null) {
            userId = AppConfig.getInstance().userInfo.userId;
            userName = AppConfig.getInstance().userInfo.userName;
        }

        new HomeRepository(context).insertTencentImGroupMember(userId, groupId, userName, doctorUid, doctorName, comefrom).subscribe(new KKMSubscriber<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                if (data.code == 10000) {
                    ToastUtils.showLong("入群成功！");
                }
            }

            @Override
            protected void onFinish() {

            }
        });
    }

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

}
