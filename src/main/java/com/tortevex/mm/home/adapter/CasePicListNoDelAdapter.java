/*
 * Shows picture paths as thumbnails with the delete icon always hidden. Tapping one opens a
 * full-screen StfalconImageViewer over a copy of all the adapter's data, starting at the tapped
 * path. Unlike the deletable variant, no entry is treated as a placeholder or left out of the
 * preview.
 */
package com.tortevex.mm.home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tortevex.mm.R;
import com.tortevex.mm.utils.ImageLoadUtils;
import com.stfalcon.imageviewer.StfalconImageViewer;
import com.stfalcon.imageviewer.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 预览没有删除功能
 */
public class CasePicListNoDelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public CasePicListNoDelAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, final String item) {
        final ImageView ivCasePicImage = (ImageView) helper.getView(R.id.iv_case_pic_item);
        ImageView ivPicDel = (ImageView) helper.getView(R.id.iv_pic_del);
        ivPicDel.setVisibility(View.GONE);
        ImageLoadUtils.loadImg(ivCasePicImage.getContext(), ivCasePicImage, item);
        ivCasePicImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // imageList is a separate list, so later changes to the adapter's data do not
                // change the list handed to an open preview.
                List<String> imageList = new ArrayList<>();
                imageList.addAll(getData());
                // With duplicate paths indexOf returns the first one, so for ["a", "b", "a"]
                // tapping either "a" starts the viewer at position 0.
                int startPosition=imageList.indexOf(item);
                new StfalconImageViewer.Builder<>(getContext(), imageList, new ImageLoader<String>() {
                    @Override
                    public void loadImage(ImageView imageView, String image) {
                        ImageLoadUtils.loadImg(ivCasePicImage.getContext(),imageView, image);
                    }
                })
                        .withStartPosition(startPosition)
                        .withHiddenStatusBar(true)
                        .allowSwipeToDismiss(true)
                        .allowZooming(true)
                        .show();
            }
        });
    }
}
