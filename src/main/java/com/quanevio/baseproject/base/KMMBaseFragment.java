/*
 * Gives fragments that don't use view binding a stored host activity, plus findViewById and
 * runOnUiThread shortcuts that go through that activity and the fragment's root view.
 */
package com.quanevio.baseproject.base;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 不用 viewbinding 的 fragment 基类：子类自己 inflate 布局，这里提供 mContext、findViewById、runOnUiThread
 */
public class KMMBaseFragment extends SupportFragment {

    protected Activity mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Casts directly, so attaching to a non-Activity context throws ClassCastException.
        mContext = (Activity) context;
    }

    /**
     * 在本页面的根 View 中查找
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        View root = getView();
        // Returns null before onCreateView has returned a view, and after the view is destroyed.
        return root == null ? null : (T) root.findViewById(id);
    }

    public void runOnUiThread(Runnable runnable) {
        if (mContext != null) {
            // Before onAttach, the runnable is dropped without running.
            mContext.runOnUiThread(runnable);
        }
    }
}
