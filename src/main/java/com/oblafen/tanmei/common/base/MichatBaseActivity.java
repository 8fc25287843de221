/*
 * onCreate fixes the order subclasses rely on: beforeCreate, getIntentData, content setup,
 * ButterKnife binding and then initView. This way intent fields exist before views are built, and
 * bound views exist inside initView. With a title bar, the subclass layout is inflated into a
 * vertical LinearLayout beneath it.
 */
package com.oblafen.tanmei.common.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.mm.framework.widget.TitleBar;
import com.oblafen.tanmei.R;

/**
 * Base of the app's screens: the layout of getLayoutResId, below a title bar unless hasTitleBar is
 * false.
 */
public abstract class MichatBaseActivity extends AppCompatActivity {

    /**
     * Null when hasTitleBar returns false.
     */
    protected TitleBar titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        beforeCreate(savedInstanceState);
        getIntentData();
        if (hasTitleBar()) {
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            titleBar = new TitleBar(this);
            titleBar.setTitle(getBarTitle());
            titleBar.setLeftImage(R.drawable.ic_top_back);
            titleBar.setTitleBarCall(this);
            root.addView(titleBar);
            // Inflating with root as parent attaches the layout as root's second child, below the
            // bar.
            getLayoutInflater().inflate(getLayoutResId(), root);
            setContentView(root);
        } else {
            setContentView(getLayoutResId());
        }
        // Binding must follow setContentView so the annotated views can be found.
        ButterKnife.bind(this);
        initView();
    }

    protected abstract int getLayoutResId();

    protected void beforeCreate(Bundle savedInstanceState) {
    }

    protected void getIntentData() {
    }

    protected boolean hasTitleBar() {
        return true;
    }

    protected String getBarTitle() {
        return "";
    }

    protected void initView() {
    }

    protected String getResourceString(int id) {
        return getResources().getString(id);
    }

    /**
     * Colours the status bar; lightBar asks for dark status bar icons.
     */
    protected void setImmersive(int color, boolean lightBar) {
        getWindow().setStatusBarColor(color);
        if (lightBar) {
            // setSystemUiVisibility replaces all flags. With lightBar false nothing is changed, so
            // an earlier light flag stays set.
            getWindow().getDecorView().setSystemUiVisibility(android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
