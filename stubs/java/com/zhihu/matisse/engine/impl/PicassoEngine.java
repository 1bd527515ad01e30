// Stand-in for the Matisse library's PicassoEngine: loads the picker's thumbnails, here through
// Glide, which the app already uses.
package com.zhihu.matisse.engine.impl;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class PicassoEngine {

    public void loadThumbnail(Context context, int resize, ImageView imageView, Uri uri) {
        Glide.with(context).load(uri).apply(new RequestOptions().override(resize).centerCrop()).into(imageView);
    }
}
