package com.tortevex.mm.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.quanevio.baseproject.livedatas.LiveDataBus;
import com.quanevio.baseproject.utils.IntentUtils;
import com.quanevio.baseproject.utils.StringUtils;
import com.tortevex.mm.config.PreferenceManager;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.home.model.bean.DoctorListBean;
import com.tortevex.mm.home.model.repository.HomeRepository;
import com.tortevex.mm.home.ui.activity.DoctorDetailActivity;
import com.tortevex.mm.home.ui.activity.VideoPlayActivity;
import com.tortevex.mm.me.model.bean.PhoneBean;
import com.tortevex.mm.me.model.repository.MeRepository;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Small helpers shared by the screens: permissions, calls to the assistant, formatting, clipboard,
 * camera, saving images, and the event log ("maidian").
 */
public class CommUtil {

    private static final String TAG = "maidian";
    /**
     * Request code of the camera; onActivityResult of the callers reads every code other than the
     * album's as the camera.
     */
    public static final int REQUEST_CODE_TAKE_PHOTO = 2;

    /**
     * Records a user event. The backend offers no endpoint for events, so they go to the log.
     *
     * @param event     event name
     * @param videoId   video concerned, or ""
     * @param doctorUid doctor concerned, or ""
     * @param data      free text describing the event
     */
    public static void maidian(Context context, String event, String videoId, String doctorUid, String data) {
        KKMLogUtils.logI(TAG, "event=" + event + ", videoId=" + videoId + ", doctorUid=" + doctorUid + ", data=" + data);
    }

    /**
     * True when the permission is granted; otherwise it is requested with the given code and false
     * is returned.
     */
    public static boolean checkSelfPermission(String permission, int requestCode, Activity activity) {
        if (activity == null) {
            return false;
        }
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        return false;
    }

    /**
     * The camera and storage permissions that taking a photo needs and that are not granted yet.
     */
    public static List<String> checkAndRequestPermissions(Activity activity) {
        List<String> missing = new ArrayList<>();
        String[] needed = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        for (String permission : needed) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }

    /**
     * True when nothing is missing; otherwise the missing permissions are requested and false is
     * returned.
     */
    public static boolean permissions(List<String> missing, Activity activity, int requestCode) {
        if (missing == null || missing.isEmpty()) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        return false;
    }

    /**
     * Asks for what the chat screens use: microphone, camera and storage.
     */
    public static void requestPermissions(Activity activity) {
        List<String> missing = checkAndRequestPermissions(activity);
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            missing.add(Manifest.permission.RECORD_AUDIO);
        }
        permissions(missing, activity, 1);
    }

    /**
     * Dials the service line that the backend gives.
     */
    public static void contackAssis(FragmentActivity activity) {
        new MeRepository(activity).getServicePhone().subscribe(new KKMSubscriber<BaseResponse<PhoneBean>>() {
            @Override
            public void onSuccess(BaseResponse<PhoneBean> response) {
                if (response.code == 10000 && response.result != null && !StringUtils.isEmpty(response.result.phone)) {
                    IntentUtils.callPhone(activity, response.result.phone);
                }
            }

            @Override
            protected void onFinish() {
            }
        });
    }

    /**
     * Dials the doctor's assistant of the given conversation.
     */
    public static void contackDoctorAssis(FragmentActivity activity, String assisUserId) {
        new MeRepository(activity).getDoctorAssisPhone(assisUserId).subscribe(new KKMSubscriber<BaseResponse<PhoneBean>>() {
            @Override
            public void onSuccess(BaseResponse<PhoneBean> response) {
                if (response.code == 10000 && response.result != null && !StringUtils.isEmpty(response.result.phone)) {
                    IntentUtils.callPhone(activity, response.result.phone);
                } else {
                    contackAssis(activity);
                }
            }

            @Override
            protected void onFinish() {
            }
        });
    }

    /**
     * Counts one more share of the video; shareFrom tells where it was shared (1 WeChat, 3 Douyin, 4 Kwai).
     */
    public static void shareAddOne(FragmentActivity activity, String videoId, int shareFrom) {
        if (StringUtils.isEmpty(videoId) || "0".equals(videoId)) {
            return;
        }
        new MeRepository(activity).putVideoCollection(videoId, shareFrom).subscribe(new KKMSubscriber<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                KKMLogUtils.logI("shareAddOne " + videoId + ": " + response.code);
                // A counted video share is shown on its feed item by ShareCountObserver
                if (response.code == 10000 && PreferenceManager.getInstance().getIsVideoShare()) {
                    PreferenceManager.getInstance().setIsShareSuccess(true);
                    LiveDataBus.get().with("share_num_add" + videoId, String.class).postValue(videoId);
                }
            }

            @Override
            protected void onFinish() {
            }
        });
    }

    /**
     * Opens the doctor's page once the backend has returned the doctor.
     */
    public static void gotoDoctor(int doctorUid, FragmentActivity activity) {
        new HomeRepository(activity).queryDoctorInfo(doctorUid).subscribe(new KKMSubscriber<BaseResponse<List<DoctorListBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<DoctorListBean>> response) {
                if (response.code == 10000 && response.result != null && !response.result.isEmpty()) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("data", response.result.get(0));
                    DoctorDetailActivity.skipAnotherActivity(activity, DoctorDetailActivity.class, bundle, false);
                }
            }

            @Override
            protected void onFinish() {
            }
        });
    }

    /**
     * Plays the one video, as a chat card does.
     */
    public static void gotoVideo(String videoId, Activity activity) {
        Intent intent = new Intent(activity, VideoPlayActivity.class);
        intent.putExtra("videoId", videoId);
        intent.putExtra("type", 2);
        activity.startActivity(intent);
    }

    /**
     * Play, like and share counts: below ten thousand as they are, above in 万 with one decimal.
     */
    public static String formatNum(Integer num) {
        if (num == null) {
            return "0";
        }
        if (num < 10000) {
            return String.valueOf(num);
        }
        return new BigDecimal(num).divide(new BigDecimal(10000), 1, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString() + "w";
    }

    /**
     * Amount in fen (cents) to yuan, with two decimals.
     */
    public static String getAmountF2Y(Integer amount) {
        if (amount == null) {
            return "0.00";
        }
        return new BigDecimal(amount).divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    public static void copyStrToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
        }
    }

    /**
     * Starts the camera writing into a new file of the app's cache and returns that file, which
     * the caller reads in onActivityResult.
     */
    public static File takePhoto(Activity activity, Fragment fragment) {
        File dir = new File(activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir(), "photo");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        fragment.startActivityForResult(intent, REQUEST_CODE_TAKE_PHOTO);
        return file;
    }

    /**
     * Downloads the image off the main thread and adds it to the gallery.
     */
    public static void saveImageUrl(Context context, String url) {
        if (StringUtils.isEmpty(url)) {
            return;
        }
        final Context appContext = context.getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Bitmap bitmap = Glide.with(appContext).asBitmap().load(url).submit().get();
                    MediaStore.Images.Media.insertImage(appContext.getContentResolver(), bitmap,
                            "img_" + System.currentTimeMillis(), null);
                } catch (Exception e) {
                    KKMLogUtils.logI("saveImageUrl failed: " + e.getMessage());
                }
            }
        }).start();
    }
}
