/*
 * Shows a group's join QR code. initData reads the group id, group name and doctor avatar from the
 * host activity's "data" bundle, adds the current user id and requests the QR code record. On
 * success it fills in the name, a circular avatar and the QR image. The save button uses the same
 * record, so it only works after that response has arrived.
 */
package com.tortevex.mm.group.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanevio.baseproject.base.XBaseLazyFragment;
import com.quanevio.baseproject.utils.android.ToastUtils;
import com.tortevex.mm.R;
import com.tortevex.mm.config.AppConfig;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.databinding.FragmentGroupMemberQrcodeBinding;
import com.tortevex.mm.home.model.bean.ImTencentGroupQrcodeBean;
import com.tortevex.mm.home.model.repository.HomeRepository;
import com.tortevex.mm.utils.CommUtil;
import com.tortevex.mm.utils.DialogUtil;
import com.tortevex.mm.utils.ImageLoadUtils;

/**
 * 腾讯im群组成员二维码
 */
public class GroupMemberQrcodeFragment extends XBaseLazyFragment<FragmentGroupMemberQrcodeBinding> {

    /**
     * Set by the QR code response and read by the save button; it stays null until a successful
     * response with a result.
     */
    ImTencentGroupQrcodeBean data;
    @Override
    protected void onLazyLoad() {

    }

    @Override
    protected FragmentGroupMemberQrcodeBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // The binding is inflated straight into the container, with attachToParent set to true.
        return FragmentGroupMemberQrcodeBinding.inflate(inflater,container,true);
    }

    @Override
    protected void initViews() {
        binding.tvLogin.setOnClickListener((v)->{
            // Taps made before the QR code record has loaded are ignored.
            if(data==null){
                return;
            }
            DialogUtil.showCustomDialogAert(getActivity(), R.string.btnOk,R.string.btnCancel,R.string.save_qrcode_image_tip, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //确定
                    CommUtil.saveImageUrl(getActivity(), data.qrcodeUrl);
                    ToastUtils.showToast("图片保存成功。");
                }
            });

        });
    }

    @Override
    protected void initData() {
        // Without the "data" bundle no request is made, and the views stay empty.
        if(getActivity().getIntent().getBundleExtra("data")==null){
            return;
        }
        // When no user info is present, an empty user id is sent with the request.
        String userId="";
        if(AppConfig.getInstance().userInfo!=null){
            userId=AppConfig.getInstance().userInfo.userId;
        }
        String groupId=getActivity().getIntent().getBundleExtra("data").getString("GROUP_ID");
        String groupName=getActivity().getIntent().getBundleExtra("data").getString("GROUP_NAME");
        String doctorAvatar=getActivity().getIntent().getBundleExtra("data").getString("doctor_avatar");
        KKMSubscriber subscriber = new KKMSubscriber<BaseResponse<ImTencentGroupQrcodeBean>>() {
            @Override
            public void onSuccess(BaseResponse<ImTencentGroupQrcodeBean> baseResponse) {
                // Only code 10000 fills the views; any other code shows the server message.
                if (baseResponse.code != 10000) {
                    ToastUtils.showToast(baseResponse.message);
                    return;
                } else {
                    data=baseResponse.result;
                    if(data==null){
                        return;
                    }
                    binding.tvInfo.setText(groupName);
                    ImageLoadUtils.loadImgCircle(getActivity(),binding.ivDoctorAvatar,doctorAvatar);
                    // Every "_1" in the URL is removed, e.g. ".../qr_1.png" becomes ".../qr.png".
                    String qrcodeUrl=data.qrcodeUrl.replace("_1","");//大图
                    ImageLoadUtils.loadImg(getActivity(),binding.ivQrCode,qrcodeUrl);

                }
            }

            @Override
            protected void onFinish() {

            }
        };

        //在这里请求群聊的二维码信息
        HomeRepository homeRepository = new HomeRepository(getActivity());
        homeRepository.queryTencentImGroupQrcodeDetail(groupId,userId).subscribe(subscriber);
    }
}
