/*
 * Overlay layer that puts the bound progress layout centred at its own size inside this frame;
 * show and hide only switch visibility, and GONE means the hidden layer takes no layout space.
 */
package com.quanevio.baseproject.view.view.progress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.quanevio.baseproject.databinding.ProgressBarLayoutBinding;

/**
 * 页面加载进度层：居中的进度条和文字，show/hide 切换显示
 */
public class ProgressBarLayout extends FrameLayout {

    private final ProgressBarLayoutBinding binding;

    public ProgressBarLayout(Context context) {
        this(context, null);
    }

    public ProgressBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated without attaching, so it can be added below with explicit centred WRAP_CONTENT
        // params instead of the layout root's own params.
        binding = ProgressBarLayoutBinding.inflate(LayoutInflater.from(context), this, false);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        addView(binding.getRoot(), params);
        // A clickable layer consumes touches, so while it is visible taps do not reach the views
        // underneath.
        setClickable(true);
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }
}
