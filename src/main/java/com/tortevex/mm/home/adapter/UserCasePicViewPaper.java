/*
 * Feeds a banner view with picture URL strings. Each page inflates item_pic and loads its string
 * into banner_image with ImageLoadUtils, using the context given at construction.
 */
package com.tortevex.mm.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.tortevex.mm.R;
import com.tortevex.mm.utils.ImageLoadUtils;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class UserCasePicViewPaper extends BaseBannerAdapter<String> {
    Context context;

    public UserCasePicViewPaper(Context context) {
        // Holds this context for the adapter's lifetime, and every page load uses it.
        this.context = context;
    }

    @Override
    protected void bindData(BaseViewHolder<String> holder, String data, int position, int pageSize) {

        // The cast assumes item_pic's banner_image is an ImageView.
        ImageLoadUtils.loadImg(context, (ImageView) holder.findViewById(R.id.banner_image), data);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_pic;
    }
}
