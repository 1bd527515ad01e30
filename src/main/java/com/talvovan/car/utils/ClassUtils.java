package com.talvovan.car.utils;

import android.content.Context;

import java.lang.reflect.Field;

public class ClassUtils {

    /**
     * The value of the field named fieldName of object, looked up in its class and its
     * superclasses, private fields included; null when there is no such field.
     */
    public static Object getFieldValue(Object object, String fieldName) {
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        return null;
    }

    public static int dip2px(Context context, float dpValue) {
        return HUtils.dip2px(context, dpValue);
    }
}
