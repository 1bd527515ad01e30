/*
 * Adapts Glide to ImageWatcher's loader interface. Each load request starts a Glide load of the
 * uri into a one-off CustomTarget, and that target forwards Glide's success and failure callbacks
 * to ImageWatcher's LoadCallback.
 */
package com.talvovan.car.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.ielse.imagewatcher.ImageWatcher;

/**
 * Loads the pictures of the full-screen picture viewer (ImageWatcher) through Glide.
 */
public class SimpleLoader implements ImageWatcher.Loader {

    @Override
    public void load(Context context, Uri uri, ImageWatcher.LoadCallback callback) {
        Glide.with(context).load(uri).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                callback.onResourceReady(resource);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                callback.onLoadFailed(errorDrawable);
            }

            // The target keeps no reference to the drawable, so clearing it needs no work here.
            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }
}
