// Stand-in for the ImageWatcher library's ImageWatcherHelper: keeps one ImageWatcher for an
// Activity and lays it over the whole window, below the status bar's height, when it shows.
package com.github.ielse.imagewatcher;

import android.app.Activity;
import android.net.Uri;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * Keeps one ImageWatcher for an activity and passes each setting on to it. On the first show it
 * adds the watcher to the window's decor view, filling it, below the status-bar padding.
 */
public class ImageWatcherHelper {
    private final Activity activity;
    private final ImageWatcher watcher;

    private ImageWatcherHelper(Activity activity, ImageWatcher.Loader loader) {
        this.activity = activity;
        watcher = new ImageWatcher(activity);
        watcher.setLoader(loader);
    }

    public static ImageWatcherHelper with(Activity activity, ImageWatcher.Loader loader) {
        return new ImageWatcherHelper(activity, loader);
    }

    /** The status bar's height, kept clear above the images. */
    public ImageWatcherHelper setTranslucentStatus(int statusBarHeight) {
        watcher.setPadding(0, statusBarHeight, 0, 0);
        return this;
    }

    public ImageWatcherHelper setErrorImageRes(int errorImageRes) {
        watcher.setErrorImageRes(errorImageRes);
        return this;
    }

    public ImageWatcherHelper setOnPictureLongPressListener(ImageWatcher.OnPictureLongPressListener listener) {
        watcher.setOnPictureLongPressListener(listener);
        return this;
    }

    public ImageWatcherHelper setOnStateChangedListener(ImageWatcher.OnStateChangedListener listener) {
        watcher.setOnStateChangedListener(listener);
        return this;
    }

    public boolean show(ImageView clicked, SparseArray<ImageView> mapping, List<Uri> urlList) {
        if (watcher.getParent() == null) {
            ((ViewGroup) activity.getWindow().getDecorView()).addView(watcher,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return watcher.show(clicked, mapping, urlList);
    }

    public boolean handleBackPressed() {
        return watcher.handleBackPressed();
    }
}
