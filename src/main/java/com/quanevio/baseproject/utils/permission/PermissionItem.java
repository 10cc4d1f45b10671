/*
 * Plain data for one permission row: an id string, a display name and a drawable resource id,
 * where 0 means no icon.
 */
package com.quanevio.baseproject.utils.permission;

/**
 * 权限列表中的一项
 */
public class PermissionItem {
    public String permissionStr;
    public String permissionName;
    public int permissionIcon;
}
