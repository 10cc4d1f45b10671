// Stands in for the chat kit's picture and video rows (com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.ImageMessageHolder).
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.VideoMessageBean;

/** Shows a picture, or a video's snapshot, at a fixed thumbnail size. */
public class ImageMessageHolder extends MessageContentHolder {
    private final ImageView contentImage;

    public ImageMessageHolder(View itemView) {
        super(itemView);
        // Every thumbnail is a fixed 160 dp square; the chat kit sizes it from the image's own
        // width and height and overlays a play icon and duration on videos.
        int size = (int) (160 * itemView.getResources().getDisplayMetrics().density);
        contentImage = new ImageView(itemView.getContext());
        contentImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        msgContentFrame.addView(contentImage, new FrameLayout.LayoutParams(size, size));
    }

    @Override
    public int getVariableLayout() {
        return 0;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        String path = null;
        if (msg instanceof ImageMessageBean) {
            path = ((ImageMessageBean) msg).getDataPath();
        } else if (msg instanceof VideoMessageBean) {
            path = ((VideoMessageBean) msg).getSnapshotPath();
        }
        Glide.with(contentImage.getContext()).load(path).into(contentImage);
    }
}
