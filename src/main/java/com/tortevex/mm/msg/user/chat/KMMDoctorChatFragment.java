/*
 * Hosts a one-to-one chat screen built on the base chat fragment, reading an order id, a uid, the
 * chat descriptor and a patient record from its arguments. When a chat descriptor is present,
 * initView wires the presenter supplied from outside to the chat view, so setPresenter has to be
 * called before the view is created. Menu selections arrive as integers on the LiveDataBus
 * "menu_click" channel, and menuClick routes them to a video call, to other screens, or to a
 * system image picker. The picker's result comes back through onActivityResult, which sorts the
 * chosen file by MIME type and sends it as a video or image message through sendMessage.
 */
package com.tortevex.mm.msg.user.chat;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;

import com.quanevio.baseproject.livedatas.LiveDataBus;
import com.tortevex.mm.R;
import com.tortevex.mm.home.ui.activity.HomeCommonActivity;
import com.tortevex.mm.home.ui.activity.SickCaseListActivity;
import com.tortevex.mm.home.ui.fragment.SickCaseDetailFragment;
import com.tortevex.mm.home.ui.fragment.SickCaseListFragment;
import com.tortevex.mm.msg.work.model.bean.PatientBean;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.util.FileUtil;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine;
import com.tencent.qcloud.tuikit.tuicallkit.TUICallKit;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ReplyMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIBaseChatFragment;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class KMMDoctorChatFragment extends TUIBaseChatFragment {

    private static final int REQUEST_CODE_SELECT_USER_CARD = 20;

    public static final int REQUEST_CODE_SELECT_YY_VIDEO = 201;
    public static final int REQUEST_CODE_SELECT_YY_LOCAL = 202;
    public static final int REQUEST_CODE_SELECT_SEND_VIDEO = 203;


    private static final String TAG = KMMDoctorChatFragment.class.getSimpleName();

    /**
     * These fields are filled from the fragment arguments in onCreateView, and they all keep their
     * defaults when the arguments bundle is missing.
     */
    private ChatInfo chatInfo;
    private C2CChatPresenter presenter;
    private PatientBean patientBean;
    private String regOrderId;  //预约ID
    private int doctorUid;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        TUIChatLog.i(TAG, "oncreate view " + this);
        // The base view is created first so that every early exit below can return it unchanged.
        baseView = super.onCreateView(inflater, container, savedInstanceState);
        Bundle bundle = getArguments();

        if (bundle == null) {
            return baseView;
        }
        // Missing keys fall back to an empty order id and a uid of 0.
        regOrderId = bundle.getString("regOrderId", "");
        doctorUid = bundle.getInt("doctorUid",0);
        chatInfo = (ChatInfo) bundle.getSerializable("chatInfo");
        patientBean =  (PatientBean)bundle.getSerializable("patientBean");

        // Without a chat descriptor initView is skipped, so the presenter and the chat view are
        // never wired together.
        if (chatInfo == null) {
            return baseView;
        }

        initView();
        return baseView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The observer is bound to the view lifecycle owner, so it is removed when the view is
        // destroyed, and a recreated view registers a fresh observer instead of stacking another
        // one.
        LiveDataBus.get().with("menu_click", Integer.class).observe(getViewLifecycleOwner(), this::menuClick);
    }

    @Override
    protected void initView() {
        super.initView();
        // Order matters here: the presenter must already be set through setPresenter, because it
        // is handed to the chat view and given the chat descriptor and the typing listener.
        chatView.setPresenter(presenter);
        presenter.setChatInfo(chatInfo);
        presenter.setTypingListener(chatView.mTypingListener);
        chatView.setChatInfo(chatInfo);

    }

    /**
     * Dispatches on the menu index: 5, 6, 7 and 8 each start an action, and any other value is
     * ignored.
     */
    private void menuClick(int index){
        if(index == 5){
            videoCall();
        }else if(index == 6){
            //开处方
            if(TextUtils.isEmpty(regOrderId)){
                return;
            }
            // An empty or null order id returns before anything opens; otherwise the order id and
            // uid are forwarded to the shared host activity under screen index 6.
            Bundle bundle = new Bundle();
            bundle.putString("regOrderId", regOrderId);
            bundle.putInt("doctorUid", doctorUid);
            HomeCommonActivity.startActivity(getActivity(), 6, "开处方", bundle);
        }else if(index == 7){
            //查看病历
            if(regOrderId ==null){
                return;
            }
            // this visit's case and the patient's earlier ones
            Intent intent = new Intent(getActivity(), SickCaseListActivity.class);
            // The list screen receives the order id and the patient's userId as extras.
            intent.putExtra(SickCaseDetailFragment.REG_ORDER_ID_KEY, regOrderId);
            intent.putExtra(SickCaseListFragment.USER_KEY, patientBean.userId);
            startActivity(intent);

        }else if (index == 8){
            Intent photoPickerIntent = null;
            // The picker action depends on both the device version and the app's target SDK. Q or
            // later with a Q-or-later target uses the document picker, and devices below KitKat
            // use GET_CONTENT. Every other case, including a Q device whose app targets below Q,
            // picks from the external image collection.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && getContext().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.Q) {
                photoPickerIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                photoPickerIntent.addCategory(Intent.CATEGORY_OPENABLE);
                // 非Q版本、且targetSdkVersion未设置为Q时，使用老API
            } else if ( Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                photoPickerIntent = new Intent(Intent.ACTION_GET_CONTENT);
                photoPickerIntent.addCategory(Intent.CATEGORY_OPENABLE);
            } else  {
                photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            }
            // Read and write grants are requested on the returned URI, and the type filter limits
            // the picker to images, although onActivityResult also has a video branch.
            photoPickerIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            photoPickerIntent.setType("image/*");
            // Request code 110 is the only code onActivityResult acts on; results with other codes
            // reach only the base class.
            startActivityForResult(photoPickerIntent,110);
        }
    }


    private void videoCall(){
        TUICallKit.createInstance(getActivity()).call(chatInfo.getId(), TUICallDefine.MediaType.Video);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class sees every result first; here only code 110 is handled, and a cancelled
        // pick returns without a log.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 110) {
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            Uri uriData = data.getData();
            if (uriData == null) {
                TUIChatLog.e(TAG, "uriData is null");
                return;
            }
            if (TextUtils.isEmpty(uriData.toString())) {
                TUIChatLog.e(TAG, "uri is empty");
                return;
            }
            // The extension of the resolved file name, not the URI, decides the MIME type, so a
            // file whose name has no known extension is logged and dropped.
            String fileName = FileUtil.getFileName(TUIChatService.getAppContext(), uriData);
            String extensionName = FileUtil.getFileExtensionFromUrl(fileName);
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extensionName);
            if (TextUtils.isEmpty(mimeType)) {
                TUIChatLog.e(TAG, "mimeType is empty.");
                return;
            }
            // Using contains rather than equals lets any video or image subtype through; for
            // example, video/mp4 takes the video branch.
            if (mimeType.contains("video")) {
                // Videos are sent by file path because the metadata retriever reads from a path,
                // while images are built directly from the URI.
                String path = FileUtil.getPathFromUri(uriData);
                TUIMessageBean messageInfo = buildVideoMessage(path);
                if (messageInfo == null) {
                    ToastUtil.toastShortMessage(getResources().getString(R.string.send_failed_file_not_exists));
                    TUIChatLog.e(TAG, "start send video error data: " + data);
                } else {
                    sendMessage(messageInfo);
                }
            } else if (mimeType.contains("image")) {
                TUIMessageBean messageInfo = ChatMessageBuilder.buildImageMessage(uriData);
                if (messageInfo == null) {
                    TUIChatLog.e(TAG, "start send image error data: " + data);
                    ToastUtil.toastShortMessage(getResources().getString(R.string.send_failed_file_not_exists));
                    return;
                }
                sendMessage(messageInfo);
            } else {
                TUIChatLog.e(TAG, "Send photo or video failed , invalid mimeType : " + mimeType);
            }
        }
    }


    /**
     * Reply beans go through the reply send path and all other beans through the plain one; both
     * calls pass false as the second argument.
     */
    private void sendMessage(TUIMessageBean message) {
        if (message instanceof ReplyMessageBean) {
            chatView.sendReplyMessage(message, false);
        } else {
            chatView.sendMessage(message, false);
        }
    }
    private TUIMessageBean buildVideoMessage(String path) {
        // Reads the duration and the first sync frame at or after time 0, then saves that frame as
        // the thumbnail. It builds the video message with the frame's width and height, and any
        // failure returns null, which the caller reports with a toast.
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(path);
            String duration = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            Bitmap bitmap = media.getFrameAtTime(0, MediaMetadataRetriever.OPTION_NEXT_SYNC);
            if (bitmap == null) {
                TUIChatLog.e(TAG, "buildVideoMessage() bitmap is null");
                return null;
            }
            String imgPath = FileUtil.saveBitmap("JCamera", bitmap);
            // Long.valueOf throws when the duration metadata is missing or not numeric, and the
            // catch below turns that into a null result.
            return ChatMessageBuilder.buildVideoMessage(imgPath, path, bitmap.getWidth(), bitmap.getHeight(), Long.valueOf(duration));
        } catch (Exception e) {
            TUIChatLog.e(TAG, "MediaMetadataRetriever exception " + e);
            return null;
        } finally {
            // The retriever is released on every path, and an exception during release is
            // swallowed so it cannot replace the return value.
            try {
                media.release();
            } catch (Exception ignored) {
            }
        }
    }







    /**
     * Must be called before the view is created, because initView uses this presenter directly.
     */
    public void setPresenter(C2CChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public C2CChatPresenter getPresenter() {
        return this.presenter;
    }

    @Override
    public ChatInfo getChatInfo() {
        return chatInfo;
    }

}
