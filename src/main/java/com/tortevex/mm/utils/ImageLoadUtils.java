/*
 * Loads an image from a string source into an ImageView with Glide, either as is or through a
 * Transformation. The three-argument circle form supplies a GlideCircleTransform as the default.
 */
package com.tortevex.mm.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.quanevio.baseproject.view.GlideCircleTransform;

public class ImageLoadUtils {
    public static void loadImg(Context context, ImageView imageView, String obj) {
        Glide.with(context).load(obj).into(imageView);
    }

    public static void loadImgCircle(Context context, ImageView imageView, String obj) {
        loadImgCircle(context, imageView, obj, new GlideCircleTransform());
    }

    /**
     * Any Transformation is accepted here, whatever shape it produces.
     */
    public static void loadImgCircle(Context context, ImageView imageView, String obj, Transformation transformation) {
        Glide.with(context).load(obj)
                .transform(transformation)
                .into(imageView);
    }

}
