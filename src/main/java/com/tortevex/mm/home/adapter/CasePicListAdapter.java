/*
 * Shows a grid of picture paths in which an empty string marks the upload placeholder cell and
 * every other entry is a thumbnail with a delete icon. Tapping a thumbnail opens a full-screen
 * StfalconImageViewer over a copy of the adapter's data that leaves out the first entry. Tapping
 * the delete icon removes that path from the adapter's own data and redraws the whole list.
 */
package com.tortevex.mm.home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanevio.baseproject.utils.StringUtils;
import com.tortevex.mm.R;
import com.tortevex.mm.utils.ImageLoadUtils;
import com.stfalcon.imageviewer.StfalconImageViewer;
import com.stfalcon.imageviewer.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 预览照片
 */
public class CasePicListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public CasePicListAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final String item) {
        final ImageView ivCasePicImage = (ImageView) helper.getView(R.id.iv_case_pic_item);
        ImageView ivPicDel = (ImageView) helper.getView(R.id.iv_pic_del);
        // The placeholder cell clears the click listener and hides the delete icon so that a
        // recycled thumbnail view does not keep its old handler or icon.
        if (StringUtils.isEmpty(item)) {
            ivCasePicImage.setImageResource(R.drawable.upload_pic);
            ivCasePicImage.setOnClickListener(null);
            ivCasePicImage.setClickable(false);
            ivPicDel.setVisibility(View.GONE);
        } else {
            ImageLoadUtils.loadImg(ivCasePicImage.getContext(), ivCasePicImage,item);
            ivPicDel.setVisibility(View.VISIBLE);
            ivPicDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // List.remove(Object) drops only the first entry equal to this path and
                    // returns false if it finds none, in which case nothing is redrawn.
                    if (getData().remove(item)) {
                        notifyDataSetChanged();
                    }
                }
            });
            ivCasePicImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // the preview leaves out the first entry of the list
                    List<String> imageList = new ArrayList<>();
                    imageList.addAll(getData().subList(1,getData().size()));
                    // indexOf returns the first match, so with duplicate paths the viewer starts
                    // at the earlier copy. For data ["", "a", "b"], tapping "b" gives imageList
                    // ["a", "b"] and start position 1.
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

}
