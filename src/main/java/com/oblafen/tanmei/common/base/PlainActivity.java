package com.oblafen.tanmei.common.base;

import com.oblafen.tanmei.R;

/**
 * A screen with only its title bar, for the screens that have no features of their own here.
 */
public abstract class PlainActivity extends MichatBaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_plain;
    }
}
