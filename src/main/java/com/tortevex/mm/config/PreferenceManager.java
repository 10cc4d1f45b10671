/*
 * Keeps the app's flags, ids and default values in one private SharedPreferences file behind a
 * process-wide singleton. init(Context) must run before getInstance(), which otherwise throws;
 * after the first call, init ignores any later context. Every setter writes one key through a
 * shared Editor and calls apply(), so the value is visible to the matching getter at once while
 * the disk write happens in the background with no error reported. Each getter reads its key with
 * a fixed default that is returned until the key is first written.
 */
package com.tortevex.mm.config;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences管理
 */
public class PreferenceManager {
    /**
     * Every key below lives in this one file, so renaming it leaves values stored earlier under
     * the old name unreadable.
     */
    public static final String PREFERENCE_NAME = "saveInfoKmy"; //存放信息的xml文件名
    /**
     * Static but assigned only in the constructor, so it stays null until init has run.
     */
    private static SharedPreferences mSharedPreferences = null; //轻量级存储工具类
    private static PreferenceManager mPreferencemManager; //该类的一个实例
    /**
     * Shared by every setter; each put is followed by its own apply.
     */
    private static SharedPreferences.Editor editor; //修改轻量级存储工具类的操作器
    /**
     * 隐私政策首次授权状态
     */
    private static String SHARED_KEY_PRIVACY_PERMISSION_STATE = "shared_key_privacy_permission_state";
    /*应用安装授权状态*/
    private static String SHARED_KEY_INSTALL_STATE = "shared_key_install_state";

    /**
     * 邀请人用户id
     */
    private static String SHARED_KEY_INVITER_USER_ID = "shared_key_inviter_user_id";
    /**
     * 邀请人空间id
     */
    private static String SHARED_KEY_VIDEO_ID = "shared_key_video_id";

    /**
     * 邀请人医生id
     */
    private static String SHARED_KEY_DOCTOR_ID = "shared_key_doctor_id";

    /**
     * 邀请人分类id,医生群聊
     */
    private static String SHARED_KEY_DOCTOR_QRCODE = "shared_key_doctor_qrcode";

    /**
     * 预先到访预约开关
     */
    private static String VIDEO_APPOINT_OPEN = "VIDEO_APPOINT_OPEN";

    /**
     * 预先到访是否支付
     */
    private static String VIDEO_APPOINT_PAY = "VIDEO_APPOINT_PAY";

    /**
     * 预约订单id
     */
    private static String VIDEO_APPOINT_PAY_ORDER_ID = "VIDEO_APPOINT_PAY_ORDER_ID";

    /**
     * 默认用药总量
     */
    private static String USE_PRESCRIPTION_TOTAL_DOSE_DEFAULT = "USE_PRESCRIPTION_TOTAL_DOSE_DEFAULT";
    /**
     * 默认用药日剂量
     */
    private static String USE_PRESCRIPTION_DAILY_DOSE_DEFAULT = "USE_PRESCRIPTION_DAILY_DOSE_DEFAULT";
    /**
     * 默认用药饮片数
     */
    private static String USE_PRESCRIPTION_NUM_DEFAULT = "USE_PRESCRIPTION_NUM_DEFAULT";
    /**
     * 分享视频id
     */
    private static String USE_SHARE_VIDEO_ID = "USE_SHARE_VIDEO_ID";

    /**
     * 是否是会员支付
     */
    private static String IS_MEMBER_VIP_PAY = "IS_MEMBER_VIP_PAY";

    /**
     * 是否是处方支付
     */
    private static String IS_PRESCRIPT_PAY = "IS_PRESCRIPT_PAY";

    /**
     * 是否是分享成功
     */
    private static String IS_SHARE_SUCCESS = "IS_SHARE_SUCCESS";

    /**
     * 是否是分享的视频
     */
    private static String IS_VIDEO_SHARE = "IS_VIDEO_SHARE";

    /**
     * 是否请求过权限
     */
    private static String IS_REQUEST_PERMISSIONS = "IS_REQUEST_PERMISSIONS";

    /**
     * 是否展示过红包
     */
    private static String HAS_SHOW_REDPACKET = "HAS_SHOW_REDPACKET";

    /**
     * 开始问诊医生的医生群groupId
     */
    private static String START_DOCTOR_GROUP_ID = "START_DOCTOR_GROUP_ID";


    /**
     * Private so that instances are created only by init, which makes the preferences and editor
     * fields single per process.
     */
    private PreferenceManager(Context context) { // 初始化管理器
        mSharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        editor = mSharedPreferences.edit();
    }

    /**
     * Synchronized so that two first calls racing each other still create only one instance; once
     * it exists, a different context passed here has no effect.
     */
    public static synchronized void init(Context context) { //初始化管理器
        if (mPreferencemManager == null) {
            mPreferencemManager = new PreferenceManager(context);
        }
    }

    /**
     * Throws a RuntimeException instead of returning null when init has not been called yet.
     */
    public static synchronized PreferenceManager getInstance() { //获取管理器对象
        if (mPreferencemManager == null) {
            throw new RuntimeException("please init first!");
        }
        return mPreferencemManager;
    }

    //boolean：隐私政策是否授权
    public void setPrivancyPermissionState(boolean value) {
        editor.putBoolean(SHARED_KEY_PRIVACY_PERMISSION_STATE, value);
        // apply() updates the in-memory preferences immediately and queues the disk write, so a
        // read right after this returns the new value.
        editor.apply();
    }

    public boolean getPrivancyPermissionState() {
        // Returns false until the state has been stored, so a first launch reads as not granted.
        return mSharedPreferences.getBoolean(SHARED_KEY_PRIVACY_PERMISSION_STATE, false);
    }


    //boolean：应用安装是否授权
    public void setInstallState(boolean value) {
        editor.putBoolean(SHARED_KEY_INSTALL_STATE, value);
        editor.apply();
    }

    public boolean getInstallState() {
        return mSharedPreferences.getBoolean(SHARED_KEY_INSTALL_STATE, false);
    }


    //String：邀请人的用户id
    public void setInviterUserId(String value) {
        // Android's putString treats null as a removal, so passing null makes the getter return
        // its empty-string default.
        editor.putString(SHARED_KEY_INVITER_USER_ID, value);
        editor.apply();
    }

    public String getInviterUserId() {
        // Returns "" both when the key was never set and after clearUlinkData.
        return mSharedPreferences.getString(SHARED_KEY_INVITER_USER_ID, "");
    }

    //String：邀请人的空间id
    public void setVideoId(String value) {
        editor.putString(SHARED_KEY_VIDEO_ID, value);
        editor.apply();
    }

    public String getVideoId() {
        return mSharedPreferences.getString(SHARED_KEY_VIDEO_ID, "");
    }


    //Int：邀请人的医生id
    public void setDoctorId(int value) {
        editor.putInt(SHARED_KEY_DOCTOR_ID, value);
        editor.apply();
    }

    public int getDoctorId() {
        // 0 is both the missing-key default and the value clearUlinkData writes, so callers cannot
        // tell the two apart.
        return mSharedPreferences.getInt(SHARED_KEY_DOCTOR_ID, 0);
    }

    //Int：邀请人的分类id
    public void setDoctorQrcode(int value) {
        editor.putInt(SHARED_KEY_DOCTOR_QRCODE, value);
        editor.apply();
    }

    public int getDoctorQrcode() {
        return mSharedPreferences.getInt(SHARED_KEY_DOCTOR_QRCODE, 0);
    }

    /**
     * Calls four separate setters, so the values are applied one by one rather than as a single
     * batch.
     */
    public void setULinkData(String userId, String videoId, int doctorId, int doctorQRcodeClassify) {
        setInviterUserId(userId);
        setVideoId(videoId);
        setDoctorId(doctorId);
        setDoctorQrcode(doctorQRcodeClassify);
    }

    /**
     * Writes the getters' own defaults, "" for the user and video ids and 0 for the doctor id, so
     * later reads look the same as on a fresh install.
     */
    public void clearUlinkData() {
        setInviterUserId("");
        setVideoId("");
        setDoctorId(0);
    }

    public void setVideoAppointOpen(boolean value) {
        editor.putBoolean(VIDEO_APPOINT_OPEN, value);
        editor.apply();
    }

    public boolean getVideoAppointOpen() {
        // Unlike the other boolean flags here, this one defaults to true, so the appointment
        // switch reads as open until false has been stored.
        return mSharedPreferences.getBoolean(VIDEO_APPOINT_OPEN, true);
    }

    public void setVideoAppointPay(boolean value) {
        editor.putBoolean(VIDEO_APPOINT_PAY, value);
        editor.apply();
    }

    public boolean getVideoAppointPay() {
        return mSharedPreferences.getBoolean(VIDEO_APPOINT_PAY, false);
    }

    public void setVideoAppointPayOrderId(String value) {
        editor.putString(VIDEO_APPOINT_PAY_ORDER_ID, value);
        editor.apply();
    }

    public String getVideoAppointPayOrderId() {
        return mSharedPreferences.getString(VIDEO_APPOINT_PAY_ORDER_ID, "");
    }

    public void setUserPrescriptionTotalDoseDefault(String value) {
        editor.putString(USE_PRESCRIPTION_TOTAL_DOSE_DEFAULT, value);
        editor.apply();
    }

    public String getUserPrescriptionTotalDoseDefault() {
        // Kept as a string: with nothing stored this returns "7", and any stored text comes back
        // unchanged, whether or not it is numeric.
        return mSharedPreferences.getString(USE_PRESCRIPTION_TOTAL_DOSE_DEFAULT, "7");
    }

    public void setUserPrescriptionDailyDoseDefault(String value) {
        editor.putString(USE_PRESCRIPTION_DAILY_DOSE_DEFAULT, value);
        editor.apply();
    }

    public String getUserPrescriptionDailyDoseDefault() {
        // Defaults to "1" when nothing is stored.
        return mSharedPreferences.getString(USE_PRESCRIPTION_DAILY_DOSE_DEFAULT, "1");
    }

    public void setUserPrescriptionNumDefault(String value) {
        editor.putString(USE_PRESCRIPTION_NUM_DEFAULT, value);
        editor.apply();
    }

    public String getUserPrescriptionNumDefault() {
        return mSharedPreferences.getString(USE_PRESCRIPTION_NUM_DEFAULT, "1");
    }


    public void setUserShareVideoId(String value) {
        editor.putString(USE_SHARE_VIDEO_ID, value);
        editor.apply();
    }

    public String getUserShareVideoId() {
        // Defaults to "0" rather than "", unlike the inviter ids above.
        return mSharedPreferences.getString(USE_SHARE_VIDEO_ID, "0");
    }

    /**
     * 是否是会员开通支付
     *
     * @param value
     */
    public void setIsMemberVipPay(boolean value) {
        editor.putBoolean(IS_MEMBER_VIP_PAY, value);
        editor.apply();
    }

    public boolean getIsMemberVipPay() {
        return mSharedPreferences.getBoolean(IS_MEMBER_VIP_PAY, false);
    }


    /**
     * 是否是处方支付
     *
     * @param value
     */
    public void setIsPrescriptPay(boolean value) {
        editor.putBoolean(IS_PRESCRIPT_PAY, value);
        editor.apply();
    }

    public boolean getIsPrescriptPay() {
        return mSharedPreferences.getBoolean(IS_PRESCRIPT_PAY, false);
    }


    /**
     * 是否是分享成功
     *
     * @param value
     */
    public void setIsShareSuccess(boolean value) {
        editor.putBoolean(IS_SHARE_SUCCESS, value);
        editor.apply();
    }

    public boolean getIsShareSuccess() {
        return mSharedPreferences.getBoolean(IS_SHARE_SUCCESS, false);
    }

    /**
     * 是否是分享的视频
     *
     * @param value
     */
    public void setIsVideoShare(boolean value) {
        editor.putBoolean(IS_VIDEO_SHARE, value);
        editor.apply();
    }

    public boolean getIsVideoShare() {
        return mSharedPreferences.getBoolean(IS_VIDEO_SHARE, false);
    }

    /**
     * 是否请求过权限
     *
     * @param value
     */
    public void setIsRequestPermissions(boolean value) {
        editor.putBoolean(IS_REQUEST_PERMISSIONS, value);
        editor.apply();
    }

    public boolean getIsRequestPermissions() {
        return mSharedPreferences.getBoolean(IS_REQUEST_PERMISSIONS, false);
    }

    /**
     * 是否展示过红包
     *
     * @param value
     */
    public void setHasShowRedPacket(boolean value) {
        editor.putBoolean(HAS_SHOW_REDPACKET, value);
        editor.apply();
    }

    public boolean getHasShowRedPacket() {
        return mSharedPreferences.getBoolean(HAS_SHOW_REDPACKET, false);
    }

    /**
     * 开始问诊医生的医生群groupId
     *
     * @param value
     */
    public void setStartDoctorGroupId(String value) {
        editor.putString(START_DOCTOR_GROUP_ID, value);
        editor.apply();
    }

    public String getStartDoctorGroupId() {
        // Defaults to "0" when no group id has been stored.
        return mSharedPreferences.getString(START_DOCTOR_GROUP_ID, "0");
    }


}
