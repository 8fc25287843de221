package com.oblafen.tanmei.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public class PopAnimationUtils {

    /**
     * Scales the view from fromScale to toScale about the pivot (in the view's own pixels).
     */
    public static void popAnimation(View view, float pivotX, float pivotY, long duration, float fromScale, float toScale) {
        ScaleAnimation animation = new ScaleAnimation(fromScale, toScale, fromScale, toScale,
                Animation.ABSOLUTE, pivotX, Animation.ABSOLUTE, pivotY);
        animation.setDuration(duration);
        view.startAnimation(animation);
    }
}
