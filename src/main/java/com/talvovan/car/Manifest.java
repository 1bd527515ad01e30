/*
 * Exposes the app's custom permission name as a string constant for code.
 */
package com.talvovan.car;

public final class Manifest {

    public static final class permission {
        /** 极光推送相关 */
        public static final String JPUSH_MESSAGE = "com.talvovan.car.permission.JPUSH_MESSAGE";
    }
}
