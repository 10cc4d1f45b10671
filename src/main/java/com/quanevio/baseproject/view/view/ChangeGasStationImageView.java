/*
 * Image view whose shown code only forwards the three standard constructors to AppCompatImageView
 * and adds no behaviour.
 */
package com.quanevio.baseproject.view.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 卡片封面图
 */
public class ChangeGasStationImageView extends AppCompatImageView {

    public ChangeGasStationImageView(Context context) {
        super(context);
    }

    public ChangeGasStationImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChangeGasStationImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
