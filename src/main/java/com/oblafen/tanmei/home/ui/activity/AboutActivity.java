/*
 * The about screen: PlainActivity's layout with its own bar title.
 */
package com.oblafen.tanmei.home.ui.activity;

import com.oblafen.tanmei.common.base.PlainActivity;

public class AboutActivity extends PlainActivity {

    @Override
    protected String getBarTitle() {
        return "关于我们";
    }
}
