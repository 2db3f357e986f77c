/*
 * Stores and reads single values in the private SharedPreferences file "xww". Both methods pick
 * the matching typed accessor from the runtime class of the value or default, so one pair of
 * methods covers String, Integer, Boolean, Float and Long.
 */
package com.zs.xww.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtils {

    private final static String FILE_NAME = "xww";

    public static void setParam(Context context, String key, Object object) {
        // The type is matched by simple class name, so a primitive argument is autoboxed first:
        // setParam(ctx, "n", 5) stores through putInt. Any other type writes nothing, yet commit
        // still runs, synchronously.
        String type = object.getClass().getSimpleName();
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        if ("String".equals(type)) {
            editor.putString(key, (String) object);
        } else if ("Integer".equals(type)) {
            editor.putInt(key, (Integer) object);
        } else if ("Boolean".equals(type)) {
            editor.putBoolean(key, (Boolean) object);
        } else if ("Float".equals(type)) {
            editor.putFloat(key, (Float) object);
        } else if ("Long".equals(type)) {
            editor.putLong(key, (Long) object);
        }

        editor.commit();
    }


    /**
     * The default's class picks the getter, so it must have the type the key was stored with. Any
     * other type returns null.
     */
    public static Object getParam(Context context, String key, Object defaultObject) {
        String type = defaultObject.getClass().getSimpleName();
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);

        if ("String".equals(type)) {
            return sp.getString(key, (String) defaultObject);
        } else if ("Integer".equals(type)) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if ("Boolean".equals(type)) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if ("Float".equals(type)) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if ("Long".equals(type)) {
            return sp.getLong(key, (Long) defaultObject);
        }

        return null;
    }
}
