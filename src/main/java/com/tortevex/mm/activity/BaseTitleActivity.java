/*
 * Base for activities that keep the inherited title bar; the error page's retry hides the error
 * layout, then calls onResetData for subclasses to reload.
 */
package com.tortevex.mm.activity;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.quanevio.baseproject.base.BaseTitlebarActivity;

/**
 * 带标题栏的 activity 基类
 */
public abstract class BaseTitleActivity<VB extends ViewBinding> extends BaseTitlebarActivity<VB> {

    @Override
    protected void onClickedResetButton(View view) {
        hideErrorLayout();
        onResetData();
    }

    /**
     * 错误页点击重试时调用，子类按需重新加载
     */
    protected void onResetData() {

    }
}
