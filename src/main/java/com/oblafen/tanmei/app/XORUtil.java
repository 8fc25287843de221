package com.oblafen.tanmei.app;

import android.content.Context;
import android.widget.ImageView;

/**
 * Sets the app's image resources on image views. The app's own images are hidden from a reader;
 * here they are plain placeholders, which are shown as they are.
 */
public class XORUtil {

    private static final XORUtil instance = new XORUtil();

    public static XORUtil getInstance() {
        return instance;
    }

    public void setImageRes(Context context, int resId, ImageView imageView) {
        imageView.setImageResource(resId);
    }
}
