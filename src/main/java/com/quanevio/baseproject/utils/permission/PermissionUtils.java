/*
 * Runtime permission helper for Android: it checks grants through ActivityCompat, asks for missing
 * ones with its own request codes, and sends the Activity's permission and settings callbacks on
 * to a PermissionUIHandler. The base flow runs in this order: requestBasePermission asks for the
 * missing BASE_PERMISSIONS under one code. The result arrives in onRequestPermissionsResult, where
 * a denial leads to explainAndRequestBasePermission. That shows either a rationale dialog that
 * asks again, or a dialog that opens the app settings page. Returning from settings reaches
 * onActivityResult, which calls checkAndShowRequestDialog. The host Activity must forward both of
 * its callbacks here; the class keeps no state beyond static constants.
 */
package com.quanevio.baseproject.utils.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;

import com.quanevio.baseproject.BaseApplication;
import com.quanevio.baseproject.R;
import com.quanevio.baseproject.utils.StringUtils;
import com.quanevio.baseproject.utils.android.DialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限处理
 */
public class PermissionUtils {

    /**
     * Passed to startActivityForResult when the app details settings page is opened;
     * onActivityResult only reacts to this code.
     */
    public static final int PERMISSION_REQUEST_CODE = 721;//跳转设置界面requestcode

    /**
     * Private request codes passed to ActivityCompat.requestPermissions. getRequestCode maps
     * permissions onto them and onRequestPermissionsResult switches on them. GET_ACCOUNTS (15) and
     * READ_CONTACTS (16) have no case there, so their results only reach onPermissionFinish.
     */
    private static final int APP_BASE_PERMISSION_CODE = 9;
    private static final int READ_EXTERNAL_STORAGE_CODE = 10;
    private static final int READ_PHONE_STATE_CODE = 11;
    private static final int WRITE_EXTERNAL_STORAGE_CODE = 12;
    private static final int CAMERA_CODE = 13;
    public static final int LOCATION_REQUEST_CODE = 14;
    private static final int GET_ACCOUNTS = 15;
    private static final int READ_CONTACTS = 16;

    public static final String ACCESS_COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION;
    public static final String ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;
    public static final String READ_PHONE_STATE_PERMISSION = Manifest.permission.READ_PHONE_STATE;
    public static final String WRITE_EXTERNAL_STORAGE_PERMISSION = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    public static final String CAMERA_PERMISSION = Manifest.permission.CAMERA;
    //App运行需要的权限
    public static final String[] BASE_PERMISSIONS = {WRITE_EXTERNAL_STORAGE_PERMISSION,
            ACCESS_COARSE_LOCATION,
            ACCESS_FINE_LOCATION};

    public static final String[] LOCATION_PERMISSIONS = {ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION};

    /**
     * 是否需要动态请求权限(6.0及6.0以上)
     */
    public static boolean needRequestRuntimePermission() {
        // Below API 23 (M) permissions are granted at install time, so every request and check
        // method that calls this returns true without asking.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * 检查是否具有指定权限
     */
    public static boolean checkPermission(Context context, String permission) {
        // Returns true only for PERMISSION_GRANTED; the other result, denied, gives false.
        if (ActivityCompat.checkSelfPermission(context, permission) !=
                PackageManager.PERMISSION_GRANTED) {// 没有得到授权

            return false;
        }
        return true;
    }

    /**
     * 检查是否具有指定权限
     */
    public static boolean checkPermission(Context context, String... permissions) {
        // Stops at the first permission that is not granted; an empty varargs array skips the loop
        // and returns true.
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(context, permission) !=
                    PackageManager.PERMISSION_GRANTED) {// 没有得到授权
                return false;
            }
        }
        return true;
    }

    /**
     * 程序需要的基础权限是否已经全部授予
     */
    public static boolean isBasePermissionGranted(Activity activity) {
        if (!needRequestRuntimePermission()) {
            return true;
        }

        for (String permission : BASE_PERMISSIONS) {
            if (READ_PHONE_STATE_PERMISSION.equals(permission)) {
                continue;
            }

            if (!checkPermission(activity, permission)) {
                return false;
            }
        }
        return true;
    }

    public static void checkAndShowRequestDialog(PermissionUIHandler permissionUIHandler) {
        if (!needRequestRuntimePermission()) {
            return ;
        }

        // Checks against the application context, so this can run when no Activity is at hand; it
        // collects display items only for permissions still missing.
        List<PermissionItem> requestPermissions = new ArrayList<PermissionItem>();

        for (String permission : BASE_PERMISSIONS) {
            if (!checkPermission(BaseApplication.getBaseApplication(), permission)) {
                // getPermissionItem fills the name and icon only for storage, phone state,
                // contacts and accounts. For the two location entries of BASE_PERMISSIONS, only
                // permissionStr is set.
                requestPermissions.add(getPermissionItem(permission));
            }
        }

        // The dialog is shown only when at least one permission is missing and a handler was
        // supplied; otherwise the call does nothing.
        if (requestPermissions.size() > 0 && permissionUIHandler != null) {
            //执行界面展示操作
            permissionUIHandler.showPermissionDialog(requestPermissions);
        }
    }

    /**
     * 请求程序需要的所有基础权限,此方法必须在Activity中调用
     */
    public static boolean requestBasePermission(Activity activity) {
        if (!needRequestRuntimePermission()) {
            return true;
        }

        List<String> requestPermissions = new ArrayList<String>();

        for (String permission : BASE_PERMISSIONS) {
            if (!checkPermission(activity, permission)) {
                requestPermissions.add(permission);
            }
        }

        if (requestPermissions.size() > 0) {
            // Only the missing permissions go into one batched request under
            // APP_BASE_PERMISSION_CODE. The false return means the answer is still pending and
            // will arrive in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(activity, requestPermissions.toArray(new String[0]), APP_BASE_PERMISSION_CODE);
            return false;
        }
        return true;
    }

    /**
     * 获取摄像机权限
     */
    public static boolean requestCameraPermission(Activity activity) {
        if (!needRequestRuntimePermission()) {
            return true;
        }

        if (!checkPermission(activity, CAMERA_PERMISSION)) {
            // Same pattern as the base request, but for one permission: false means the system
            // dialog was started and the answer comes back under CAMERA_CODE.
            ActivityCompat.requestPermissions(activity, new String[]{CAMERA_PERMISSION}, CAMERA_CODE);
            return false;
        }
        return true;
    }

    /**
     * 获取手机状态权限
     */
    public static boolean requestPhoneStatePermission(Activity activity) {
        if (!needRequestRuntimePermission()) {
            return true;
        }

        if (!checkPermission(activity, READ_PHONE_STATE_PERMISSION)) {
            ActivityCompat.requestPermissions(activity, new String[]{READ_PHONE_STATE_PERMISSION}, READ_PHONE_STATE_CODE);
            return false;
        }
        return true;
    }

    /**
     * 获取手机内存读写权限
     */
    public static boolean requestWriteExternalStoragePermission(Activity activity) {
        if (!needRequestRuntimePermission()) {
            return true;
        }

        if (!checkPermission(activity,WRITE_EXTERNAL_STORAGE_PERMISSION)) {
            ActivityCompat.requestPermissions(activity, new String[]{WRITE_EXTERNAL_STORAGE_PERMISSION}, WRITE_EXTERNAL_STORAGE_CODE);
            return false;
        }
        return true;
    }

    /**
     * 判断当前程序是否有写存储权限。
     */
    public static boolean isHasWriteExternalStoragePermission(Context context) {
        if (!needRequestRuntimePermission()) {
            return true;
        }

        if (!checkPermission(context,WRITE_EXTERNAL_STORAGE_PERMISSION)) {
            return false;
        }
        return true;

    }

    /**
     * Builds the item handed to PermissionUIHandler.showPermissionDialog; branches compare with
     * equals, so a null permission would throw here.
     */
    private static PermissionItem getPermissionItem(String permission) {
        PermissionItem item = new PermissionItem();
        item.permissionStr = permission;

        if (permission.equals(WRITE_EXTERNAL_STORAGE_PERMISSION)) {
            item.permissionName = "存储空间";
            item.permissionIcon = R.drawable.ic_permission_external_storage;
        } else if (permission.equals(READ_PHONE_STATE_PERMISSION)) {
            item.permissionName = "设备信息";
            item.permissionIcon = R.drawable.ic_permission_read_phone_state;
        }else if(permission.equals(Manifest.permission.READ_CONTACTS)){
            item.permissionName = "联系人";
            item.permissionIcon = R.drawable.ic_permission_external_storage;
        }else if(permission.equals(Manifest.permission.GET_ACCOUNTS)){
            item.permissionName = "查找账户";
            item.permissionIcon = R.drawable.ic_permission_external_storage;
        }

        return item;
    }

    /**
     * Storage and phone state choose between two string resources: goSetting selects the wording
     * that sends the user to the settings page, the other is the in-app wording. Location,
     * accounts and contacts use fixed text whatever goSetting is, and any other permission returns
     * an empty string.
     */
    public static String getTips(Context context, String permission, boolean goSetting) {
        String pemissionTips = "";
        switch (permission) {
            case WRITE_EXTERNAL_STORAGE_PERMISSION:
            case Manifest.permission.READ_EXTERNAL_STORAGE:
                if (goSetting) {
                    pemissionTips = context.getResources().getString(R.string.sd_permission_tip_setting);
                } else {
                    pemissionTips = context.getResources().getString(R.string.sd_permission_tip_native);
                }
                break;
            case READ_PHONE_STATE_PERMISSION:
                if (goSetting) {
                    pemissionTips = context.getResources().getString(R.string.phone_permission_tip_setting);
                } else {
                    pemissionTips = context.getResources().getString(R.string.phone_permission_tip_native);
                }
                break;
            case ACCESS_COARSE_LOCATION:
            case ACCESS_FINE_LOCATION:
                pemissionTips = "请到设置-应用-示例应用-权限中开启手机位置权限;否则您将无法正常使用APP";
                break;
            case Manifest.permission.GET_ACCOUNTS:
                pemissionTips = "为保证授权成功，请开启在设备上查找账户的权限";
                break;
            case Manifest.permission.READ_CONTACTS:
                pemissionTips = "为保证授权成功，请开启查找联系人的权限";
                break;
            default:
                break;

        }
        return pemissionTips;
    }


    /**
     * Must be called from the Activity's onRequestPermissionsResult with the same arguments. The
     * handler is used without a null check in several branches and at the end, so it must not be
     * null. onPermissionFinish runs after every request code, including unknown ones.
     */
    public static void onRequestPermissionsResult(Activity activity, PermissionUIHandler permissionUIHandler, int requestCode, String[] permissions, int[] grantResults, boolean isFinishApp) {
        switch (requestCode) {
            case APP_BASE_PERMISSION_CODE:
                boolean isPermited = true;
                // An empty grantResults array is how the system reports an interrupted or
                // cancelled request, so that case is handled apart from an explicit denial.
                if (grantResults != null && grantResults.length > 0) {
                    // The loop does not break: one non-granted entry is enough to set the flag to
                    // false. For example, results {GRANTED, DENIED, GRANTED} give false.
                    for (int grantResult : grantResults) {
                        if (grantResult != PackageManager.PERMISSION_GRANTED) {
                            isPermited = false;
                        }
                    }

                    // A partial denial leads to a follow-up dialog for the first permission in
                    // BASE_PERMISSIONS that is still missing.
                    if (!isPermited) {
                        //权限没有全部授予
                        explainAndRequestBasePermission(activity, isFinishApp);
                    }
                } else {
                    //用户取消权限授予
                    permissionUIHandler.showToast("");
                    // After a cancel, the current grant state is checked again so the handler can
                    // show the list of permissions still missing.
                    checkAndShowRequestDialog(permissionUIHandler);
                }
                //进行回调
                checkPermissionsGranted(activity, permissions, permissionUIHandler);
                break;
            case READ_EXTERNAL_STORAGE_CODE:
            case WRITE_EXTERNAL_STORAGE_CODE:
                checkPermissionsGranted(activity, permissions, permissionUIHandler);
                break;
            case READ_PHONE_STATE_CODE:
                checkPermissionsGranted(activity, permissions, permissionUIHandler);
                break;
            case LOCATION_REQUEST_CODE:
                checkPermissionsGranted(activity, permissions, permissionUIHandler);
                break;
            case CAMERA_CODE:
                // The current grant state is queried instead of reading grantResults, so a grant
                // made elsewhere meanwhile still counts.
                if (checkPermission(activity, CAMERA_PERMISSION)) {
                    permissionUIHandler.onPermissionGranted(new String[]{CAMERA_PERMISSION});
                } else {
                    permissionUIHandler.showToast("摄像头权限被关闭，请开启后重试！");
                }
                break;
            default:
                break;
        }
        permissionUIHandler.onPermissionFinish();
    }


    /**
     * 检查权限的状态，如果已经获得，进行回调
     *
     * @param activity            宿主Activity
     * @param permisssions        权限列表
     * @param permissionUIHandler 回调接口
     */
    private static void checkPermissionsGranted(Context activity, String[] permisssions, PermissionUIHandler permissionUIHandler) {
        // Returns with no callback when StringUtils reports the permission array as empty, or when
        // no handler is given.
        if (StringUtils.isEmpty(permisssions) || permissionUIHandler == null) {
            return;
        }

        List<String> permited = new ArrayList<String>();
        for (String permission : permisssions) {
            // The current state is queried again, so the callback gets only the granted subset.
            // For example, {COARSE, FINE} with only COARSE granted yields
            // onPermissionGranted({COARSE}).
            if (checkPermission(activity, permission)) {
                permited.add(permission);
            }
        }

        if (!StringUtils.isEmpty(permited)) {
            permissionUIHandler.onPermissionGranted(permited.toArray(new String[0]));
        }
    }

    /**
     * Recomputes the missing base permissions from the current state instead of using the result
     * arrays, so it gives the same answer wherever it is called from.
     */
    public static void explainAndRequestBasePermission(final Activity activity, final boolean isFinishApp) {
        List<String> requestPermissions = new ArrayList<String>();

        for (String permission : BASE_PERMISSIONS) {

            if (!checkPermission(activity, permission)) {
                requestPermissions.add(permission);
            }
        }

        if (requestPermissions.size() > 0) {
            // The break after the first item means each call opens at most one dialog, for the
            // first missing permission in BASE_PERMISSIONS order. For example, with storage
            // granted and coarse location denied, only the coarse location dialog opens.
            for (String permission : requestPermissions) {

                // shouldShowRequestPermissionRationale is false once the user has chosen not to be
                // asked again, since a new request would then fail silently. That case goes to the
                // settings route instead of asking again.
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    //提示用户为何需要该权限
                    showPermissionDialog(activity, "权限申请", permission, false, isFinishApp);
                } else {
                    //提示用户到设置中开启该权限
                    showPermissionDialog(activity, "权限申请", permission, true, isFinishApp);
                }
                break;
            }
        }
    }

    public static void showPermissionDialog(final Activity activity, String title, final String permission, final boolean goSetting, final boolean isFinishApp) {
        // Showing a dialog on an Activity that is finishing could fail, so the call is skipped.
        if (activity.isFinishing()) {
            return;
        }

        DialogUtils.showAlert(activity, title, getTips(activity, permission, goSetting), "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (goSetting) {
                    // The "package:" URI makes the settings intent open this app's own details
                    // page.
                    Uri uri = Uri.parse("package:" + activity.getPackageName());
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
                    // The result comes back through onActivityResult with PERMISSION_REQUEST_CODE,
                    // which shows the list of missing permissions again.
                    activity.startActivityForResult(intent, PERMISSION_REQUEST_CODE);
                } else {
                    // Requesting under the permission's own code sends the answer to its matching
                    // case in onRequestPermissionsResult rather than the base-permission case.
                    // Both location permissions share LOCATION_REQUEST_CODE.
                    ActivityCompat.requestPermissions(activity, new String[]{permission}, getRequestCode(permission));
                }
            }
        }, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancelling exits the app only when the caller asked for that; otherwise the
                // dialog just closes.
                if (isFinishApp) {
                    finishApp();
                }
            }
        });


    }

    /**
     * Forwarded from the Activity's onActivityResult; resultCode and data are ignored, because the
     * settings page reports no result and the grant state is checked again instead.
     */
    public static void onActivityResult(PermissionUIHandler permissionUIHandler, int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                checkAndShowRequestDialog(permissionUIHandler);
                break;
            default:
                break;
        }
    }

    /**
     * Two steps: a permission is first mapped to an index from 0 to 5, then the index to a request
     * code. For example, ACCESS_FINE_LOCATION gives 3, then LOCATION_REQUEST_CODE (14), and
     * READ_EXTERNAL_STORAGE gives 1, then 10. An unlisted permission gives -1 in both steps.
     */
    public static int getRequestCode(String permission) {
        int requestCode = -1;
        switch (permission) {
            case WRITE_EXTERNAL_STORAGE_PERMISSION:
                requestCode = 0;
                break;
            case Manifest.permission.READ_EXTERNAL_STORAGE:
                requestCode = 1;
                break;
            case READ_PHONE_STATE_PERMISSION:
                requestCode = 2;
                break;
            case ACCESS_COARSE_LOCATION:
            case ACCESS_FINE_LOCATION:
                requestCode = 3;
                break;
            case Manifest.permission.GET_ACCOUNTS:
                requestCode = 4;
                break;
            case Manifest.permission.READ_CONTACTS:
                requestCode = 5;
                break;
            default:
                requestCode = -1;
                break;
        }

        switch (requestCode) {
            case 0:
                return WRITE_EXTERNAL_STORAGE_CODE;
            case 1:
                return READ_EXTERNAL_STORAGE_CODE;
            case 2:
                return READ_PHONE_STATE_CODE;
            case 3:
                return LOCATION_REQUEST_CODE;
            case 4:
                return GET_ACCOUNTS;
            case 5:
                return READ_CONTACTS;
            default:
                return -1;
        }
    }


    /**
     * Exits through BaseApplication.exitApp when the application instance exists; when it is null,
     * nothing happens.
     */
    public static void finishApp() {
        BaseApplication application = BaseApplication.getBaseApplication();
        if (application != null) {
            application.exitApp();
        }
    }

}
