/*
 * Callback that receives the PopupMenu once it closes.
 */
package com.quanevio.baseproject.view.menu;

import androidx.appcompat.widget.PopupMenu;

/**
 * 弹出菜单关闭
 */
public interface OnPopupMenuDismissListener {
    void onDismiss(PopupMenu menu);
}
