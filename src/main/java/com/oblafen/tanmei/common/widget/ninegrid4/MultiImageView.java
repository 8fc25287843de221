/*
 * setList rebuilds the grid from scratch for each list of urls.
 */
package com.oblafen.tanmei.common.widget.ninegrid4;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Shows a post's images in a grid of three columns, each loaded from its url with Glide.
 */
public class MultiImageView extends GridLayout {

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
    }

    public void setList(List<String> urls) {
        // Clearing first keeps images from an earlier list from piling up when the view is reused.
        removeAllViews();
        // 80 dp in pixels, e.g. density 2.0 gives 160 px squares.
        int size = (int) (80 * getResources().getDisplayMetrics().density);
        for (String url : urls) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // With three columns, the fourth url starts a second row.
            addView(image, size, size);
            Glide.with(getContext()).load(url).into(image);
        }
    }
}
