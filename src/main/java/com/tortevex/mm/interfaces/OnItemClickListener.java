/*
 * Click listener that receives the clicked view and its position.
 */
package com.tortevex.mm.interfaces;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
