/*
 * Base for activities that draw their own title: each time content is set, the inherited title bar
 * is hidden again.
 */
package com.tortevex.mm.activity;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.quanevio.baseproject.base.BaseTitlebarActivity;

/**
 * 无标题栏的 activity 基类，页面自带标题
 */
public abstract class BaseActivity<VB extends ViewBinding> extends BaseTitlebarActivity<VB> {

    @Override
    public void setContentView(View content) {
        super.setContentView(content);
        hideHeadView();
    }
}
