/*
 * Receives the layout, the clicked child and its adapter position.
 */
package com.quanevio.baseproject.view.view.flowtags;

import android.view.View;

/**
 * 标签点击
 */
public interface OnTagClickListener {
    void onItemClick(FlowTagLayout parent, View view, int position);
}
