package com.talvovan.car.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtils {

    /** Whether the app with package name packageName is installed. */
    public static boolean isAvilible(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
