package com.talvovan.car.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.youth.banner.Banner;

import java.math.BigDecimal;
import java.security.SecureRandom;

/**
 * Helpers shared by the screens: request signing, preferences, screen changes, the loading dialog
 * and a few size calculations.
 */
public class HUtils {
    /**
     * Key that the app and its server share for request signatures. Every request carries
     * sign, time and nonce, where sign = upper-case MD5 of time + nonce + APP_KEY.
     */
    public static final String APP_KEY = "talvovan-car-app";
    private static final String NONCE_CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static Dialog loadingDialog;

    /** The current Unix time in seconds, e.g. "1700000000". */
    public static String getTime() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /** A random string of letters and digits, used as a request's nonce. */
    public static String getRandomString(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(NONCE_CHARS.charAt(RANDOM.nextInt(NONCE_CHARS.length())));
        }
        return sb.toString();
    }

    public static String getSignature(String time, String nonce) {
        return MD5Util.getMD5(time + nonce + APP_KEY).toUpperCase();
    }

    /** The older screens' signature: with the fixed nonce com.talvovan.car.config.Context.RANDOM, which they send. */
    public static String getSignature(String time) {
        return getSignature(time, com.talvovan.car.config.Context.RANDOM);
    }

    /** Stores one string in the preferences file named file. */
    public static void setValue(String file, String key, String value, Context context) {
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    /** Opens cls and closes the current screen. */
    public static void startActivityFinsh(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
        activity.finish();
    }

    /** Opens cls on top of the current screen. */
    public static void startActivityNoFinsh(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
    }

    /** Shows a modal loading dialog until closeLoading is called. */
    public static void loading(Activity activity) {
        closeLoading();
        // A screen hosted inside another (a tab) shows its dialogs through its host's window.
        Activity owner = activity.getParent() != null ? activity.getParent() : activity;
        LinearLayout layout = new LinearLayout(owner);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = dip2px(owner, 20);
        layout.setPadding(padding, padding, padding, padding);
        layout.setBackgroundColor(Color.argb(200, 0, 0, 0));
        layout.addView(new ProgressBar(owner));
        TextView text = new TextView(owner);
        text.setText("加载中...");
        text.setTextColor(Color.WHITE);
        layout.addView(text);
        loadingDialog = new Dialog(owner);
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(layout);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.show();
    }

    public static void closeLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** v1 / v2 rounded half-up to scale decimals, e.g. div(1, 3, 3) is 0.333. */
    public static double div(int v1, int v2, int scale) {
        return new BigDecimal(v1).divide(new BigDecimal(v2), scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /** Opens the dialer with phone filled in; the user places the call. */
    public static void call(String phone, Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    /**
     * Sizes the home banner to half the screen width (a 2:1 picture) and lets its container
     * topLayout follow that height.
     */
    public static void viewBannerHight(Activity activity, Banner banner, LinearLayout topLayout) {
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams params = banner.getLayoutParams();
        params.height = width / 2;
        banner.setLayoutParams(params);
        ViewGroup.LayoutParams topParams = topLayout.getLayoutParams();
        topParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        topLayout.setLayoutParams(topParams);
    }

    /** The status bar height in pixels, 24 dp where the system gives none. */
    public static int calcStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : dip2px(context, 24);
    }
}
