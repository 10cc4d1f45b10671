/*
 * Spaces a RecyclerView grid by deriving each item's column and row from its adapter position and
 * the grid size; only rows after the first get a top gap, and each horizontal gap is split in half
 * between neighbouring columns.
 */
package com.bytedance.volc.vod.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridDecoration extends RecyclerView.ItemDecoration {

    private final int mSizeGridHorizontalSpacingPx;
    private final int mSizeGridVerticalSpacingPx;
    private final int mGridSize;

    public GridDecoration(int mSizeGridHorizontalSpacingPx, int mSizeGridVerticalSpacingPx, int mGridSize) {
        this.mSizeGridHorizontalSpacingPx = mSizeGridHorizontalSpacingPx;
        this.mSizeGridVerticalSpacingPx = mSizeGridVerticalSpacingPx;
        this.mGridSize = mGridSize;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        // Positions below the grid size form the first row.
        if (pos < mGridSize) {
            outRect.top = 0;
        } else {
            outRect.top = mSizeGridVerticalSpacingPx;
        }
        // With grid size 3, position 4 gives column 1, so both left and right get half spacing; an
        // odd spacing of 5 yields 2 per side.
        if (pos % mGridSize == 0) {
            outRect.left = 0;
        } else {
            outRect.left = mSizeGridHorizontalSpacingPx / 2;
        }
        if ((pos + 1) % mGridSize == 0) {
            outRect.right = 0;
        } else {
            outRect.right = mSizeGridHorizontalSpacingPx / 2;
        }
        outRect.bottom = 0;
    }
}
