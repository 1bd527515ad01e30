package com.talvovan.car.utils;

import android.content.Context;

/**
 * Reads the logged-in user from the "userinfo" preferences, which the login, register and mine
 * screens write through HUtils.setValue. Every value is a String, "" when never written.
 */
public class UserInfoUtil {
    public static final String FILE = "userinfo";

    private static String get(Context context, String key) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getString(key, "");
    }

    /** "islogin" is "1" once a login or registration has succeeded. */
    public static boolean isLogin(Context context) {
        return "1".equals(get(context, "islogin"));
    }

    public static String getUid(Context context) {
        return get(context, "id");
    }

    public static String getUserName(Context context) {
        return get(context, "username");
    }

    public static String getNickName(Context context) {
        return get(context, "nickname");
    }

    public static String getHeader(Context context) {
        return get(context, "head");
    }

    public static String getSex(Context context) {
        return get(context, "sex");
    }

    public static String getFollowCount(Context context) {
        return get(context, "follow");
    }

    public static String getAskCount(Context context) {
        return get(context, "ask");
    }

    public static String getYuyueCount(Context context) {
        return get(context, "yuyue");
    }

    public static String getConponCount(Context context) {
        return get(context, "conpon");
    }

    /** The content of the user's promotion QR code. */
    public static String getEerweima(Context context) {
        return get(context, "erweima");
    }
}
