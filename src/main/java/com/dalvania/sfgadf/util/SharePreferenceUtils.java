/*
 * Every write uses its own editor and apply, so later reads in this process see it at once while
 * the disk write finishes in the background.
 */
package com.dalvania.sfgadf.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept across starts in the app's shared preferences; the type of the default tells the
 * type of the value read. init must run once, when the application is created.
 */
public class SharePreferenceUtils {
    private static final String FILE_NAME = "share_data";
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // Any value that is not a Boolean is stored as text, so put(key, 5) reads back as the
            // String "5", and a null value removes the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    public static Object get(String key, Object defaultValue) {
        if (defaultValue instanceof Boolean) {
            return preferences.getBoolean(key, (Boolean) defaultValue);
        }
        // A default that is not a Boolean is passed as text too, so a key stored as a boolean must
        // be read with a Boolean default.
        return preferences.getString(key, defaultValue == null ? null : defaultValue.toString());
    }
}
