package com.talvovan.car.utils;

import java.util.regex.Pattern;

public class StringUtil {
    /** A mainland mobile number: 11 digits starting with 1. */
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");

    /** True for null, "" or only blanks. */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    public static boolean isPhone(String str) {
        return str != null && PHONE.matcher(str).matches();
    }
}
