// Stand-in for UMeng share's UMImage: an image to share, from a bitmap or an address. Share
// services are not rebuilt here; see ShareAction.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    private final Object source;

    public UMImage(Context context, Bitmap bitmap) {
        source = bitmap;
    }

    public UMImage(Context context, String url) {
        source = url;
    }
}
