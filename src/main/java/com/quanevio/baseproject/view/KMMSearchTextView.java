/*
 * Text view whose shown code only forwards the three standard view constructors to
 * AppCompatTextView and adds no behaviour of its own.
 */
package com.quanevio.baseproject.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 搜索入口文字框（点击后进入搜索页）
 */
public class KMMSearchTextView extends AppCompatTextView {

    public KMMSearchTextView(Context context) {
        super(context);
    }

    public KMMSearchTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KMMSearchTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
