/*
 * Binds each VisitorDTO to a row showing name, phone, sex and login account, and lets the user
 * unbind that visitor. Tapping the edit view opens a confirm/cancel alert, and confirming calls
 * MeRepository.untiteMemberInfo with the row's memberSn, then subscribes to the result. On
 * response code 10000 the item leaves the adapter's own list and the list is redrawn. Any other
 * code shows the server message as a toast.
 */
package com.tortevex.mm.msg.clue.adapter;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanevio.baseproject.utils.android.DialogUtils;
import com.quanevio.baseproject.utils.android.ToastUtils;
import com.tortevex.mm.R;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.me.model.bean.VisitorDTO;
import com.tortevex.mm.me.model.repository.MeRepository;
import com.tortevex.mm.utils.KKMLogUtils;

import java.util.List;

public class JiebangVisitorListAdapter extends BaseQuickAdapter<VisitorDTO, BaseViewHolder> {

    public final static int NODATA = 2;
    public final static int CONTENT = 1;
    /**
     * The activity hosts the alert dialog and is passed to each MeRepository built for an unbind
     * request.
     */
    private FragmentActivity activity;


    public JiebangVisitorListAdapter(FragmentActivity activity, int layoutResId, @Nullable List<VisitorDTO> data) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, VisitorDTO itemEntity) {
        KKMLogUtils.logI("data:" + itemEntity.toString());
        helper.setText(R.id.tvAddVisitorName, itemEntity.memberName);
        helper.setText(R.id.tvAddVisitorMobile, itemEntity.phone);
        // Any sex value other than 1, including 0 or an unset value, is shown as female ("女").
        helper.setText(R.id.tvAddVisitorSex, itemEntity.sex == 1 ? "男" : "女");
        helper.setText(R.id.tvAddVisitorLogin, "登陆账号："+itemEntity.loginId);

        TextView tvAddVisitorEdit = helper.getView(R.id.tvAddVisitorEdit);
        tvAddVisitorEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showAlert(activity, "提示", "您确定要解绑就诊人?", "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A fresh repository is built per confirmation, and the request is sent
                        // only after the confirm button. The cancel button just dismisses the
                        // dialog.
                        new MeRepository(activity).untiteMemberInfo(itemEntity.memberSn)
                                .subscribe(new KKMSubscriber<BaseResponse>() {
                                    @Override
                                    public void onSuccess(BaseResponse response) {
                                        // Only code 10000 counts as success. For example, a
                                        // response with code 10001 leaves the row in place and
                                        // shows response.message instead.
                                        if (response.code == 10000) {
                                            ToastUtils.showToast("解绑成功。");
                                            // The item is removed from getData() by object
                                            // equality, then notifyDataSetChanged redraws every
                                            // row rather than animating the single removal.
                                            getData().remove(itemEntity);
                                            notifyDataSetChanged();
                                        } else {
                                            ToastUtils.showToast(response.message);
                                        }
                                    }
                                    @Override
                                    protected void onFinish() {

                                    }
                                });
                    }
                }, "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
            }
        });
    }


}
