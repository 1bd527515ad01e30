// Stand-in for the ImageWatcher library's ImageWatcher (com.github.ielse.imagewatcher): a black
// overlay paging through the given images, starting at the tapped one; the Loader hands each
// image over, a long press is passed to the listener, and a tap or back closes it.
package com.github.ielse.imagewatcher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * A black, full-size overlay that pages through the given URIs in a ViewPager, building one
 * ImageView per page and asking the Loader for each image. A tap on an image or handleBackPressed
 * hides it, and a long press goes to the long-press listener. Opening and closing each report to
 * the state listener once.
 */
public class ImageWatcher extends FrameLayout {
    public static final int STATE_ENTER_DISPLAYING = 3;
    public static final int STATE_EXIT_HIDING = 4;

    /** Loads one image and gives it to the callback. */
    public interface Loader {
        void load(Context context, Uri uri, LoadCallback callback);
    }

    public interface LoadCallback {
        void onResourceReady(Drawable resource);

        void onLoadFailed(Drawable errorDrawable);
    }

    public interface OnPictureLongPressListener {
        void onPictureLongPress(ImageView v, Uri url, int pos);
    }

    public interface OnStateChangedListener {
        void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri, float animatedValue, int actionFlag);

        void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int state);
    }

    private final ViewPager viewPager;
    private Loader loader;
    private int errorImageRes;
    private OnPictureLongPressListener longPressListener;
    private OnStateChangedListener stateChangedListener;
    private List<Uri> urls = new ArrayList<>();
    private SparseArray<ImageView> mapping = new SparseArray<>();

    public ImageWatcher(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setVisibility(GONE);
    }

    public void setLoader(Loader loader) {
        this.loader = loader;
    }

    public void setErrorImageRes(int errorImageRes) {
        this.errorImageRes = errorImageRes;
    }

    public void setOnPictureLongPressListener(OnPictureLongPressListener listener) {
        this.longPressListener = listener;
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.stateChangedListener = listener;
    }

    /** Opens on the image that the clicked view shows; mapping gives each position's view. */
    public boolean show(ImageView clicked, SparseArray<ImageView> mapping, List<Uri> urlList) {
        int index = mapping.indexOfValue(clicked);
        int position = index < 0 ? 0 : mapping.keyAt(index);
        this.mapping = mapping;
        urls = new ArrayList<>(urlList);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                final ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                final Uri uri = urls.get(position);
                loader.load(getContext(), uri, new LoadCallback() {
                    @Override
                    public void onResourceReady(Drawable resource) {
                        image.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        if (errorDrawable != null) {
                            image.setImageDrawable(errorDrawable);
                        } else if (errorImageRes != 0) {
                            image.setImageResource(errorImageRes);
                        }
                    }
                });
                image.setOnClickListener(v -> handleBackPressed());
                image.setOnLongClickListener(v -> {
                    if (longPressListener != null) {
                        longPressListener.onPictureLongPress(image, uri, position);
                    }
                    return true;
                });
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.setCurrentItem(position);
        setVisibility(VISIBLE);
        bringToFront();
        tell(position, STATE_ENTER_DISPLAYING);
        return true;
    }

    /** Closes the watcher when it is open; tells whether it was. */
    public boolean handleBackPressed() {
        if (getVisibility() != VISIBLE) {
            return false;
        }
        setVisibility(GONE);
        tell(viewPager.getCurrentItem(), STATE_EXIT_HIDING);
        return true;
    }

    private void tell(int position, int state) {
        if (stateChangedListener != null) {
            Uri uri = position < urls.size() ? urls.get(position) : null;
            // The update is reported once, with 1 when showing or 0 when hiding and no values in
            // between. The library instead reports a changing value through its animated
            // transitions.
            stateChangedListener.onStateChangeUpdate(this, mapping.get(position), position, uri, state == STATE_ENTER_DISPLAYING ? 1f : 0f, state);
            stateChangedListener.onStateChanged(this, position, uri, state);
        }
    }
}
