package com.oblafen.tanmei.chat.ui.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The keyboard's panel area: shows at most one of its child panels.
 */
public class FuncLayout extends FrameLayout {

    public FuncLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows panel and hides the others, or hides panel if it is showing.
     */
    public void toggle(View panel) {
        int visibility = panel.getVisibility() == VISIBLE ? GONE : VISIBLE;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(GONE);
        }
        panel.setVisibility(visibility);
    }
}
