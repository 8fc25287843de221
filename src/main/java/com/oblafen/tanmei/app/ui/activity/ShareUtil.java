package com.oblafen.tanmei.app.ui.activity;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's shared preferences file, "share_data"; a boolean is stored as one, other values as text.
 */
public class ShareUtil {

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("share_data", Context.MODE_PRIVATE).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }
}
