/*
 * Reads and writes fields by reflection, making each field accessible first; the setter skips the
 * write when the old and new values are the same reference.
 */
package com.taobao.monitor.impl.util;

import java.lang.reflect.Field;

public class ReflectUtils {
    public static boolean setFieldValue(Object target, Field field, Object oldValue, Object newValue) throws IllegalAccessException {
        // Compares references, not equals(); oldValue comes from the caller and is not read from
        // the field.
        if (oldValue ==  newValue) {
            return false;
        } else {
            field.setAccessible(true);
            field.set(target, newValue);

            return true;
        }
    }

    public static <T> T getFieldValue(Object target, Field field) throws IllegalAccessException {
        field.setAccessible(true);
        // Unchecked cast, so a wrong T fails with ClassCastException at the caller's assignment.
        return (T) field.get(target);
    }
}
