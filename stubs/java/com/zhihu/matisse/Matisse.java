// Stand-in for the Matisse library (com.zhihu.matisse): Matisse.from(activity).choose(...)
// gathers the picker's settings and forResult(requestCode) starts MatisseActivity, which lists the
// device's media of the chosen types and returns the picked Uris; obtainResult reads them back.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;

import com.zhihu.matisse.engine.impl.PicassoEngine;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Each from() gives a new settings object, and forResult stores it in the static current, which
 * MatisseActivity reads in onCreate, so the settings must be complete before forResult.
 */
public class Matisse {
    static final String EXTRA_RESULT = "com.zhihu.matisse.result";
    /** The settings of the picker being shown. */
    static Matisse current;

    private final Activity activity;
    Set<MimeType> mimeTypes;
    boolean countable;
    int maxSelectable = 1;
    int gridExpectedSize;
    int theme;
    int orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    float thumbnailScale = 0.5f;
    PicassoEngine imageEngine = new PicassoEngine();

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public static List<Uri> obtainResult(Intent data) {
        List<Uri> result = data.getParcelableArrayListExtra(EXTRA_RESULT);
        return result != null ? result : new ArrayList<Uri>();
    }

    public Matisse choose(Set<MimeType> mimeTypes) {
        this.mimeTypes = mimeTypes;
        return this;
    }

    public Matisse countable(boolean countable) {
        this.countable = countable;
        return this;
    }

    /**
     * Any value is taken here, while the library rejects values below one; thumbnailScale is
     * likewise unchecked here, where the library allows only (0, 1].
     */
    public Matisse maxSelectable(int maxSelectable) {
        this.maxSelectable = maxSelectable;
        return this;
    }

    public Matisse gridExpectedSize(int size) {
        this.gridExpectedSize = size;
        return this;
    }

    public Matisse theme(int theme) {
        this.theme = theme;
        return this;
    }

    public Matisse restrictOrientation(int orientation) {
        this.orientation = orientation;
        return this;
    }

    public Matisse thumbnailScale(float scale) {
        this.thumbnailScale = scale;
        return this;
    }

    public Matisse imageEngine(PicassoEngine imageEngine) {
        this.imageEngine = imageEngine;
        return this;
    }

    public void forResult(int requestCode) {
        current = this;
        activity.startActivityForResult(new Intent(activity, MatisseActivity.class), requestCode);
    }
}
