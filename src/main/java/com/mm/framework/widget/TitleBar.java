/*
 * Builds a white horizontal bar in code: a square left image as tall as the bar, then a black
 * title filling the rest. Clicking the image finishes the activity passed to setTitleBarCall, and
 * does nothing until one is passed.
 */
package com.mm.framework.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The screens' title bar: a left button that finishes the screen it was given, and the title.
 */
public class TitleBar extends LinearLayout {

    private final ImageView leftImage;
    private final TextView title;
    private Activity activity;

    public TitleBar(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        // 48dp in pixels; at density 2.0 this is 96, used for both the bar height and the image's
        // width.
        int height = (int) (48 * getResources().getDisplayMetrics().density);
        leftImage = new ImageView(context);
        addView(leftImage, new LayoutParams(height, height));
        title = new TextView(context);
        title.setTextColor(Color.BLACK);
        title.setTextSize(18);
        // Width 0 with weight 1 lets the title take all the width left after the image.
        addView(title, new LayoutParams(0, height, 1f));
        title.setGravity(Gravity.CENTER_VERTICAL);
        leftImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity != null) {
                    activity.finish();
                }
            }
        });
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setLeftImage(int resId) {
        leftImage.setImageResource(resId);
    }

    public void setTitleBarBackColor(int colorRes) {
        // Takes a colour resource id, not a colour value, and resolves it here.
        setBackgroundColor(getResources().getColor(colorRes));
    }

    public void setTitleBarCall(Activity activity) {
        this.activity = activity;
    }
}
