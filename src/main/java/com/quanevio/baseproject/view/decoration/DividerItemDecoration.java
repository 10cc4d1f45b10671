/*
 * Draws dividers between RecyclerView items. getItemOffsets reserves size pixels after every item
 * except the last, and onDraw fills exactly that space with a solid colour, either below each
 * child or to its right.
 */
package com.quanevio.baseproject.view.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 分割线。orientation 为 1（竖直列表）时画在每项下方，0 时画在每项右侧；
 * 粗细单位 dp，颜色为颜色资源 id。最后一项不画。
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private static final int HORIZONTAL = 0;
    private static final int VERTICAL = 1;

    private final int orientation;
    /**
     * Divider thickness in pixels. It is at least 1, so 0.2dp at density 1 (0.7 after rounding,
     * truncated to 0) still draws 1 px.
     */
    private final int size;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Any orientation other than 1 is treated as horizontal. colorRes is resolved once, here.
     */
    public DividerItemDecoration(Context context, int orientation, float sizeDp, int colorRes) {
        this.orientation = orientation;
        this.size = Math.max(1, (int) (sizeDp * context.getResources().getDisplayMetrics().density + 0.5f));
        paint.setColor(ContextCompat.getColor(context, colorRes));
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * With no adapter every child counts as last, so nothing is offset or drawn. A child with no
     * adapter position (-1) also counts as last when the adapter is empty, because -1 equals 0 -
     * 1.
     */
    private boolean isLast(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        return adapter == null || position == adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The last item gets no offset, so no trailing gap is left after the list.
        if (isLast(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == VERTICAL) {
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only children currently attached are visited. The skip rule matches getItemOffsets, so
        // paint lands only where space was reserved.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            if (orientation == VERTICAL) {
                // The rect runs from the child's bottom edge for size pixels and spans the
                // parent's width inside its left and right padding.
                int top = child.getBottom();
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + size, paint);
            } else {
                // The rect runs from the child's right edge for size pixels and spans the parent's
                // height inside its top and bottom padding.
                int left = child.getRight();
                c.drawRect(left, parent.getPaddingTop(), left + size, parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
