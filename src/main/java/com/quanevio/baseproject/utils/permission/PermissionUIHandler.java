/*
 * Interface a screen implements to show ungranted permissions, receive the granted ones, learn
 * that the request is finished, and show messages.
 */
package com.quanevio.baseproject.utils.permission;

import java.util.List;

/**
 * 权限申请的界面回调
 */
public interface PermissionUIHandler {
    void showPermissionDialog(List<PermissionItem> ungrantedPermissions);

    void onPermissionGranted(String[] permissions);

    void onPermissionFinish();

    void showToast(String msg);
}
