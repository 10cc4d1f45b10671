/*
 * Lets the user change their nickname and avatar and copies each confirmed change to the shared
 * user info, the local database and the Tencent IM profile. Every nickname edit is sent to the
 * server straight away. An avatar change starts in a dialog: the user either picks a gallery image
 * or takes a photo, the image is uploaded in onActivityResult, and the returned URI is sent as the
 * new avatar. Both paths end in updateUserInfo, which acts only on the success code and always
 * stores the values the server returns. onResume refreshes the views from AppConfig and sets
 * syncingNickname so that this refresh is not sent back as an edit.
 */
package com.tortevex.mm.me.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanevio.baseproject.base.BaseSupportFragment;
import com.quanevio.baseproject.utils.StringUtils;
import com.quanevio.baseproject.utils.android.CameraUtils;
import com.quanevio.baseproject.utils.android.LogUtils;
import com.quanevio.baseproject.utils.android.ToastUtils;
import com.tortevex.mm.R;
import com.tortevex.mm.config.AppConfig;
import com.tortevex.mm.config.ExecutorManager;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.databinding.FragmentAccountInfoBinding;
import com.tortevex.mm.me.login.dao.UserInfoBean;
import com.tortevex.mm.me.login.dao.UserInfoDaoManager;
import com.tortevex.mm.me.model.repository.MeRepository;
import com.tortevex.mm.me.ui.dialog.DialogChangeHeadIcon;
import com.tortevex.mm.utils.CommUtil;
import com.tortevex.mm.utils.ImageLoadUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tuikit.tuichat.util.PermissionHelper;

import java.io.File;

/**
 * @Package: com.tortevex.mm.me.ui.fragment
 * @Description:账号信息页面
 */
public class AccountInfoFragment extends BaseSupportFragment<FragmentAccountInfoBinding> {

    @Override
    protected FragmentAccountInfoBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentAccountInfoBinding.inflate(inflater, container, true);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        //从appconfig中获取用户信息展示昵称
        if (!StringUtils.isEmpty(AppConfig.getInstance().userInfo.userName)) {
            // The name is shown only when non-empty here, but onResume later sets it without that
            // check.
            binding.etNickname.setText(AppConfig.getInstance().userInfo.userName);
        }
        // The watcher is added after the first setText, so filling in the initial name does not
        // trigger an update request.
        initItemOnClick();
    }

    @Override
    public void onResume() {
        super.onResume();
        //数据可能发生变更，在这里统一设置
        syncingNickname = true;
        binding.etNickname.setText(AppConfig.getInstance().userInfo.userName);
        syncingNickname = false;
        ImageLoadUtils.loadImgCircle(activity, binding.ivHeadIcon, AppConfig.getInstance().userInfo.photoUri);
    }

    /**
     * True only while onResume writes the stored name into the field, which tells the watcher to
     * ignore that change.
     */
    private boolean syncingNickname;

    private void initItemOnClick() {
        binding.etNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (syncingNickname) {
                    return;
                }
                // Each text change sends its own request with the full current text, so typing
                // four characters sends four updates.
                updateUserNickname(binding.etNickname.getText().toString());
            }
        });

        //点击修改头像
        binding.ivHeadIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogChangeHeadIcon dialog = new DialogChangeHeadIcon(getActivity());
                dialog.show();
                //从相册选择
                dialog.getTvPickPhone().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        PermissionHelper.requestPermission(3, new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                // The gallery request is tagged with
                                // REQUEST_ID_MULTIPLE_PERMISSIONS, which onActivityResult uses to
                                // tell gallery results from camera results.
                                startActivityForResult(pickIntent, REQUEST_ID_MULTIPLE_PERMISSIONS);
                            }

                            @Override
                            public void onDenied() {
                            }
                        });
                    }
                });
                //拍照
                dialog.getTvTakePhone().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        PermissionHelper.requestPermission(2, new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                // The File returned by takePhoto is kept in the field so that
                                // onActivityResult can find the captured image.
                                file = CommUtil.takePhoto(activity, AccountInfoFragment.this);
                            }

                            @Override
                            public void onDenied() {
                            }
                        });
                    }
                });
            }
        });

    }

    /**
     * 修改昵称
     *
     * @param nickname 昵称
     */
    private void updateUserNickname(String nickname) {
        // Passing an empty url marks a nickname-only change, so onSuccess skips reloading the
        // avatar.
        updateUserInfo(nickname, "");
    }

    /**
     * 修改用户信息（昵称、头像）
     */
    private void updateUserInfo(String nickname, String url) {
        new MeRepository(getActivity()).updateUserinfo(nickname, url).subscribe(new KKMSubscriber<BaseResponse<UserInfoBean>>() {
            @Override
            public void onSuccess(BaseResponse<UserInfoBean> response) {
                // 10000 is the success code here and in the upload callback; any other code shows
                // an error toast and leaves the stored info unchanged.
                if (response.code == 10000) {
                    //更新用户昵称和头像
                    String userName = response.result.userName;
                    String photoUri = response.result.photoUri;
                    //赋值给AppConfig中
                    AppConfig.getInstance().userInfo.userName = userName;
                    AppConfig.getInstance().userInfo.photoUri = photoUri;
                    //更新数据库
                    ExecutorManager.run(new Runnable() {
                        @Override
                        public void run() {
                            // The database write runs on ExecutorManager, off the main thread, and
                            // reads AppConfig when it runs rather than when it was queued.
                            UserInfoDaoManager.getInstance().getUserInfoDatabase().userInfoDao().updateUser(AppConfig.getInstance().userInfo);
                        }
                    });
                    //如果更新头像，再更新一下数据即可
                    if (!StringUtils.isEmpty(url)) {
                        // Only the avatar path passes a non-empty url, so the image is redrawn
                        // only after an avatar change.
                        ImageLoadUtils.loadImgCircle(activity, binding.ivHeadIcon, AppConfig.getInstance().userInfo.photoUri);
                    }
                    //更新腾讯IM中--昵称--头像
                    V2TIMUserFullInfo v2TIMUserFullInfo = new V2TIMUserFullInfo();
                    // Empty fields are left unset so that the IM profile update leaves those
                    // values as they are; an IM failure is only logged and is not retried.
                    if (!StringUtils.isEmpty(userName)) {
                        v2TIMUserFullInfo.setNickname(userName);
                    }
                    if (!StringUtils.isEmpty(photoUri)) {
                        v2TIMUserFullInfo.setFaceUrl(photoUri);
                    }
                    V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, new V2TIMCallback() {
                        @Override
                        public void onSuccess() {
                            LogUtils.iTag(TAG, "im用户信息更新成功");
                        }

                        @Override
                        public void onError(int code, String desc) {
                            LogUtils.eTag(TAG, "im用户信息更新失败");
                        }
                    });
                } else {
                    ToastUtils.showToast(getString(R.string.update_userinfo_error));
                }
            }

            @Override
            protected void onFinish() {

            }
        });
    }

    public final static int REQUEST_ID_MULTIPLE_PERMISSIONS = 0x01;
    File file;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or camera returns a code other than RESULT_OK and is ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // A gallery result carries its image in data, so without data there is nothing to upload.
        if (requestCode == REQUEST_ID_MULTIPLE_PERMISSIONS && data == null) {
            return;
        }
        //选择照片的拿到路径
        String imgPath = "";
        if (requestCode == REQUEST_ID_MULTIPLE_PERMISSIONS) {
            Uri uri = data.getData();
            if (uri == null) {
                return;
            }
            // The content Uri is turned into a file path, because uploadFile takes a path.
            imgPath = CameraUtils.getImagePath(getActivity(), uri, null);
        } else {
            // Any request code other than the gallery one is treated as a camera result, and it
            // depends on file having been set by takePhoto and the capture having been written.
            if (file != null && file.exists()) {
                imgPath = file.getPath();
            } else {
                return;
            }
        }
        //上传头像文件
        new MeRepository(getActivity()).uploadFile(imgPath).subscribe(new KKMSubscriber<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse basicResponse) {
                //成功--赋值--更新UI
                if (basicResponse.code == 10000 && !TextUtils.isEmpty(basicResponse.uri)) {
                    //更新用户信息
                    updateUserInfo("", basicResponse.uri);
                } else {
                    ToastUtils.showToast(getString(R.string.update_userinfo_error));
                }
            }

            @Override
            protected void onFinish() {

            }
        });

    }

}
