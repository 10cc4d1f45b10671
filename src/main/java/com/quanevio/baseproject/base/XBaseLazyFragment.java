/*
 * Turns BaseSupportFragment's one-time lazy hook into a required onLazyLoad, so each subclass must
 * supply its first-visible loading.
 */
package com.quanevio.baseproject.base;

import androidx.viewbinding.ViewBinding;

/**
 * 懒加载 fragment：页面第一次可见（在 ViewPager 中被切到并 onResume）时调用 onLazyLoad
 */
public abstract class XBaseLazyFragment<VB extends ViewBinding> extends BaseSupportFragment<VB> {

    /**
     * 第一次可见时加载数据
     */
    protected abstract void onLazyLoad();

    @Override
    protected void getVPLazyData() {
        super.getVPLazyData();
        onLazyLoad();
    }
}
