/*
 * Builds each page from a shared frame that holds the subclass layout plus hidden empty and error
 * layers, then runs page setup and a one-time lazy load. onCreateView inflates the frame and the
 * subclass binding, and onViewCreated then calls initViews followed by initData. onResume,
 * setUserVisibleHint and onHiddenChanged all go through checkVPLazyData, which fires getVPLazyData
 * once per created view. The loading dialog and empty-layer helpers act on the same frame binding,
 * so they need onCreateView to have run first.
 */
package com.quanevio.baseproject.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.quanevio.baseproject.databinding.FragmentBaseBinding;
import com.quanevio.baseproject.utils.android.DialogUtils;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * fragment 基类：页面布局 fragment_base 带空数据层和错误层，子类的 binding 放进其中的 fraLayoutContent。
 * 视图建好后依次调用 initViews、initData；页面第一次在可见状态下 onResume 时调用一次 getVPLazyData。
 */
public abstract class BaseSupportFragment<VB extends ViewBinding> extends SupportFragment {

    protected final String TAG = getClass().getSimpleName();
    public VB binding;
    /**
     * 宿主 activity，onAttach 时设置
     */
    protected FragmentActivity activity;
    /**
     * 内容容器，binding 的根 View 在其中；getViewBinding 返回 null 时子类可自行 addView
     */
    protected FrameLayout mFraLayoutContent;
    /**
     * Frame binding inflated from fragment_base. It is null until onCreateView, so calling the
     * empty-layer helpers earlier throws NullPointerException.
     */
    private FragmentBaseBinding baseBinding;
    /**
     * Created on the first loading call and reused afterwards; on later calls only its tip text
     * changes.
     */
    private Dialog mLoadingDialog;
    /**
     * Makes getVPLazyData run at most once per view. It is reset in onCreateView.
     */
    private boolean isVPLazyLoaded = false;
    /**
     * Static, so the one-second window is shared by every fragment and every caller in the
     * process.
     */
    private static long lastClick = 0;

    /**
     * 加载 viewbinding：inflate 到 container（fraLayoutContent）中
     */
    protected abstract VB getViewBinding(LayoutInflater inflater, ViewGroup container);

    /**
     * 初始化页面视图
     */
    protected abstract void initViews();

    /**
     * 初始化页面数据
     */
    protected abstract void initData();

    /**
     * 页面第一次可见时调用一次
     */
    protected void getVPLazyData() {

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof FragmentActivity) {
            activity = (FragmentActivity) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        baseBinding = FragmentBaseBinding.inflate(inflater, container, false);
        baseBinding.emptyLayout.getRoot().setVisibility(View.GONE);
        baseBinding.errorLayout.getRoot().setVisibility(View.GONE);
        mFraLayoutContent = baseBinding.fraLayoutContent;
        binding = getViewBinding(inflater, mFraLayoutContent);
        // Adding is skipped when the subclass inflated with attach-to-parent, because the root
        // already sits in the container and adding it again would throw. When the binding is null,
        // nothing is added.
        if (binding != null && binding.getRoot().getParent() == null) {
            mFraLayoutContent.addView(binding.getRoot());
        }
        // A view rebuilt after onDestroyView gets its lazy load again.
        isVPLazyLoaded = false;
        return baseBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        checkVPLazyData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            checkVPLazyData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            checkVPLazyData();
        }
    }

    private void checkVPLazyData() {
        // All of these must hold: the fragment is resumed, not hidden by show/hide, its visible
        // hint is true, and the frame is built. Example: a ViewPager page resumed off screen has
        // the hint set to false, so loading waits until setUserVisibleHint(true).
        if (!isVPLazyLoaded && isResumed() && !isHidden() && getUserVisibleHint() && baseBinding != null) {
            isVPLazyLoaded = true;
            getVPLazyData();
        }
    }

    @Override
    public void onDestroyView() {
        // Dismissing before the view goes keeps the dialog from outliving the page's view.
        cancelLoading();
        super.onDestroyView();
    }

    /**
     * 显示加载对话框
     */
    public void loading(String msg) {
        // No dialog is created when the host is detached or finishing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = DialogUtils.createProgressDiaolg(getActivity(), msg, true);
        } else {
            // For a reused dialog, only the text is updated, through the tipTextView id that the
            // dialog layout uses.
            TextView tip = mLoadingDialog.findViewById(com.quanevio.baseproject.R.id.tipTextView);
            if (tip != null) {
                tip.setText(msg);
            }
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    /**
     * 关闭加载对话框
     */
    public void cancelLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    public void showEmptyLayout(String alertText, int imageId) {
        baseBinding.emptyLayout.getRoot().setVisibility(View.VISIBLE);
        baseBinding.emptyLayout.tvEmtyHit.setText(alertText);
        baseBinding.emptyLayout.ivEmtyHit.setImageResource(imageId);
    }

    public void hideEmptyLayout() {
        baseBinding.emptyLayout.getRoot().setVisibility(View.GONE);
    }

    public LinearLayout getEmptyLayout() {
        return baseBinding.emptyLayout.getRoot();
    }

    public TextView getBtnEmpty() {
        return baseBinding.emptyLayout.btnEmpty;
    }

    /**
     * 防连点：距上次通过的调用超过 1000ms 才返回 true
     */
    public static boolean fastClick() {
        long time = System.currentTimeMillis();
        // Rejected calls don't move lastClick. Example: a call passes at 5000 ms; a call at 5800
        // ms gives 800 and returns false; a call at 6001 ms gives 1001 and returns true.
        if (time - lastClick <= 1000) {
            return false;
        }
        lastClick = time;
        return true;
    }
}
