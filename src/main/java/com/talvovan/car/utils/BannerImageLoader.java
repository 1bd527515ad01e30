package com.talvovan.car.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * Shows a banner page's picture (a URL or any source Glide takes) through Glide.
 */
public class BannerImageLoader extends ImageLoader {
    /** 1: the picture fills its page, cropped at the edges; otherwise it is stretched to the page. */
    private final int type;

    public BannerImageLoader(int type) {
        this.type = type;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(type == 1 ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_XY);
        Glide.with(context.getApplicationContext()).load(path).into(imageView);
    }
}
