/*
 * Click callback taking the menu item and its index; return true when handled.
 */
package com.quanevio.baseproject.view.menu;

import android.view.MenuItem;

/**
 * 弹出菜单项点击
 */
public interface OnPopupMenuItemClickListener {
    boolean onMenuItemClick(MenuItem item, int position);
}
