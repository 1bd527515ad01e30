package com.talvovan.car.utils;

import android.os.Environment;

import java.io.File;

public class SDCardUtils {

    /** The external storage root, ending in a separator, e.g. "/storage/emulated/0/". */
    public static String getSDCardPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
    }
}
