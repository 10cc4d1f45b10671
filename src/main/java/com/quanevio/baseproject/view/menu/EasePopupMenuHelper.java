/*
 * Collects item specs, then initMenu builds a new PopupMenu on the anchor from them and attaches
 * click and dismiss forwarders. The listener fields are read when events arrive, so they may be
 * set before or after initMenu.
 */
package com.quanevio.baseproject.view.menu;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import java.util.ArrayList;
import java.util.List;

/**
 * PopupMenu 封装：先 addItemMenu 添加菜单项，initMenu(anchor) 建出菜单（随后清空待加项，
 * 以便下次重新添加），再 findItemVisible 调整可见性，最后 show。
 */
public class EasePopupMenuHelper {

    /**
     * Holds the Menu.add arguments until a PopupMenu exists to receive them.
     */
    private static class PendingItem {
        final int groupId;
        final int itemId;
        final int order;
        final String title;

        PendingItem(int groupId, int itemId, int order, String title) {
            this.groupId = groupId;
            this.itemId = itemId;
            this.order = order;
            this.title = title;
        }
    }

    private final List<PendingItem> pendingItems = new ArrayList<>();
    private PopupMenu popupMenu;
    private OnPopupMenuItemClickListener itemClickListener;
    private OnPopupMenuDismissListener dismissListener;

    public void addItemMenu(int groupId, int itemId, int order, String title) {
        pendingItems.add(new PendingItem(groupId, itemId, order, title));
    }

    /**
     * Each call replaces any earlier PopupMenu. Clearing the pending list means a second call
     * without new addItemMenu calls builds an empty menu.
     */
    public void initMenu(View anchor) {
        popupMenu = new PopupMenu(anchor.getContext(), anchor);
        Menu menu = popupMenu.getMenu();
        for (PendingItem item : pendingItems) {
            menu.add(item.groupId, item.itemId, item.order, item.title);
        }
        pendingItems.clear();
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Returning false without a listener tells PopupMenu the click was not handled.
                if (itemClickListener == null) {
                    return false;
                }
                // The position is the item's index in the built menu, which is sorted by order,
                // found by identity. Hidden items still count, and an item that is not found gives
                // 0.
                Menu current = popupMenu.getMenu();
                int position = 0;
                for (int i = 0; i < current.size(); i++) {
                    if (current.getItem(i) == item) {
                        position = i;
                        break;
                    }
                }
                return itemClickListener.onMenuItemClick(item, position);
            }
        });
        popupMenu.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu menu) {
                if (dismissListener != null) {
                    dismissListener.onDismiss(menu);
                }
            }
        });
    }

    /**
     * 设置某菜单项是否可见；须在 initMenu 之后调用
     */
    public void findItemVisible(int itemId, boolean visible) {
        // Does nothing before initMenu, and an unknown itemId is ignored.
        if (popupMenu == null) {
            return;
        }
        MenuItem item = popupMenu.getMenu().findItem(itemId);
        if (item != null) {
            item.setVisible(visible);
        }
    }

    public void setOnPopupMenuItemClickListener(OnPopupMenuItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnPopupMenuDismissListener(OnPopupMenuDismissListener listener) {
        this.dismissListener = listener;
    }

    /**
     * 在锚点 View 处弹出（PopupMenu 依附锚点，x/y 仅作位置参考）
     */
    public void show(int x, int y) {
        // Does nothing until initMenu has created the menu.
        if (popupMenu != null) {
            popupMenu.show();
        }
    }
}
