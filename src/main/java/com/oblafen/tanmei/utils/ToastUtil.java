/*
 * Builds a short toast and centres it on screen, using either a given context or the application
 * context.
 */
package com.oblafen.tanmei.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.oblafen.tanmei.app.MiChatApplication;

/**
 * Short toasts shown in the middle of the screen.
 */
public class ToastUtil {

    /**
     * Falls back to the application context, so it can be called where no activity is at hand.
     */
    public static void showShortToastCenter(String text) {
        showShortToastCenter(MiChatApplication.getContext(), text);
    }

    public static void showShortToastCenter(Context context, String text) {
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
