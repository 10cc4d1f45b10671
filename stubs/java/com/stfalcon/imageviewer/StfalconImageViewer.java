// Stand-in for the image viewer library: a full-screen dialog that pages through the images, each
// put into its ImageView by the given loader. Zooming is not offered; when dismissing by gesture is
// allowed, a tap on the image closes the viewer.
package com.stfalcon.imageviewer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.stfalcon.imageviewer.loader.ImageLoader;

import java.util.List;

public class StfalconImageViewer<T> {
    private final Dialog dialog;

    private StfalconImageViewer(Builder<T> builder) {
        int theme = builder.hiddenStatusBar
                ? android.R.style.Theme_Black_NoTitleBar_Fullscreen
                : android.R.style.Theme_Black_NoTitleBar;
        dialog = new Dialog(builder.context, theme);
        ViewPager2 pager = new ViewPager2(builder.context);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PageAdapter<>(builder.images, builder.loader, builder.swipeToDismiss ? dialog : null));
        pager.setCurrentItem(Math.max(0, builder.startPosition), false);
        dialog.setContentView(pager);
    }

    public void show() {
        dialog.show();
    }

    public static class Builder<T> {
        private final Context context;
        private final List<T> images;
        private final ImageLoader<T> loader;
        private int startPosition;
        private boolean hiddenStatusBar;
        private boolean swipeToDismiss;
        /**
         * Kept but never read, whereas the library lets images pinch-zoom when this is on.
         */
        private boolean zooming;

        public Builder(Context context, List<T> images, ImageLoader<T> loader) {
            this.context = context;
            this.images = images;
            this.loader = loader;
        }

        public Builder<T> withStartPosition(int startPosition) {
            this.startPosition = startPosition;
            return this;
        }

        public Builder<T> withHiddenStatusBar(boolean hidden) {
            this.hiddenStatusBar = hidden;
            return this;
        }

        public Builder<T> allowSwipeToDismiss(boolean allow) {
            this.swipeToDismiss = allow;
            return this;
        }

        public Builder<T> allowZooming(boolean allow) {
            this.zooming = allow;
            return this;
        }

        public StfalconImageViewer<T> show() {
            StfalconImageViewer<T> viewer = new StfalconImageViewer<>(this);
            viewer.show();
            return viewer;
        }
    }

    private static class PageAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<T> images;
        private final ImageLoader<T> loader;
        private final Dialog closeOnTap;

        PageAdapter(List<T> images, ImageLoader<T> loader, Dialog closeOnTap) {
            this.images = images;
            this.loader = loader;
            this.closeOnTap = closeOnTap;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // The library closes the viewer on a vertical swipe, not on a tap.
            if (closeOnTap != null) {
                image.setOnClickListener(v -> closeOnTap.dismiss());
            }
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            loader.loadImage((ImageView) holder.itemView, images.get(position));
        }

        @Override
        public int getItemCount() {
            return images.size();
        }
    }
}
