/*
 * Menu item click listener that also receives a position and returns a boolean.
 */
package com.tortevex.mm.interfaces;

import android.view.MenuItem;

public interface OnPopupMenuItemClickListener {
    boolean onMenuItemClick(MenuItem item, int position);
}
