/*
 * Displays a locally bundled HTML page in a WebView; the only setup is in initViews, with no data
 * loading or click handling.
 */
package com.tortevex.mm.me.ui.fragment;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanevio.baseproject.base.BaseSupportFragment;
import com.tortevex.mm.databinding.FragmentPersonalizedRecommendBinding;

//个人荐药
public class PersonRecommedFragment extends BaseSupportFragment<FragmentPersonalizedRecommendBinding> {
    @Override
    protected FragmentPersonalizedRecommendBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentPersonalizedRecommendBinding.inflate(inflater, container, true);
    }

    @Override
    protected void initViews() {

        // Scrollbars overlay the content inside its padding, and the transparent background lets
        // the fragment's own background show through.
        binding.wvRecommend.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        binding.wvRecommend.setBackgroundColor(Color.TRANSPARENT);
        binding.wvRecommend.loadUrl("file:///android_asset/personRecom.html");

    }

    @Override
    protected void initData() {
    }

    private void initItemOnClick() {

    }


}
