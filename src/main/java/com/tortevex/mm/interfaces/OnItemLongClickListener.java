/*
 * Long-click listener that receives the view and its position and returns a boolean to its caller.
 */
package com.tortevex.mm.interfaces;

import android.view.View;

public interface OnItemLongClickListener {
    boolean onItemLongClick(View view, int position);
}
