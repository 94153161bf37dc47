/*
 * Saves and reads simple values in one private preferences file. The typed setter or getter is
 * chosen from the runtime class of the value being stored, or of the default being read.
 */
package com.garvaro.my.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtils {


    public static final String CHANNEL_SORT = "channel_sort";
    public static final String CHANNEL_UPDATE_TIME = "last_update_time";
    public static final String FOLLOW_LAST_UPDATE = "follow_last_update_time";
    private static final String FILE_NAME = "share_date";

    /**
     * 存储
     */
    public static void setParam(Context context, String key, Object object) {
        // A null value or null context writes nothing and returns quietly, so a key cannot be
        // removed through this method.
        if(object == null || context == null)return;
        SharedPreferences preferences = context.getSharedPreferences(FILE_NAME,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Types other than the five listed are stored as their toString text, so a Double 1.5 is
        // saved as "1.5" and must be read back with a String default.
        if(object instanceof String){
            editor.putString(key,(String)object);
        }else if(object instanceof Integer){
            editor.putInt(key,(Integer)object);
        }else if(object instanceof Boolean){
            editor.putBoolean(key,(Boolean)object);
        }else if(object instanceof Float){
            editor.putFloat(key,(Float)object);
        }else if(object instanceof Long){
            editor.putLong(key,(Long)object);
        }else {
            editor.putString(key, object.toString());
        }
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
    }

    /**
     * 按默认值的类型取出存储的值
     */
    public static Object getParam(Context context, String key, Object defaultObject) {
        SharedPreferences preferences = context.getSharedPreferences(FILE_NAME,Context.MODE_PRIVATE);
        // The default's type picks the getter. Reading a key with a default of a different type
        // than the stored value makes the Android getter throw ClassCastException.
        if (defaultObject instanceof String) {
            return preferences.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return preferences.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return preferences.getBoolean(key, (Boolean)defaultObject);
        } else if (defaultObject instanceof Float) {
            return preferences.getFloat(key, (Float)defaultObject);
        } else if (defaultObject instanceof Long) {
            return preferences.getLong(key, (Long)defaultObject);
        } else {
            // A null default, or one of any other type, reads the key as a String and returns null
            // when it is absent.
            return preferences.getString(key, null);
        }
    }


}
