/*
 * Wraps one private SharedPreferences file per name, opened from the application context. Writes
 * use apply, so they return before the disk write finishes, while reads straight after already see
 * the new value.
 */
package com.oblafen.tanmei.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.oblafen.tanmei.app.MiChatApplication;

/**
 * A named preferences file.
 */
public class SPUtil {

    private final SharedPreferences sp;

    public SPUtil(String name) {
        sp = MiChatApplication.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    /**
     * Writes to a separate file named "isfrist", not to this instance's file.
     */
    public static void writeIsFristSP(String key, boolean value) {
        new SPUtil("isfrist").sp.edit().putBoolean(key, value).apply();
    }
}
