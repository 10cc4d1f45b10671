/*
 * Shows a fixed empty-state message and image; no data is loaded.
 */
package com.tortevex.mm.me.ui.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.quanevio.baseproject.base.BaseSupportFragment;
import com.tortevex.mm.R;

public class MyEvaluationFragment extends BaseSupportFragment {
    @Override
    protected void initViews() {
        showEmptyLayout("暂无信息～",R.mipmap.bg_no_content);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // No binding is produced, so nothing in this class may use a binding.
        return null;
    }
}
