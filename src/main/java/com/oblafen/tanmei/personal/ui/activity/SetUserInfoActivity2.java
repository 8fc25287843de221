/*
 * A PlainActivity that only sets its bar title, here the profile editor's.
 */
package com.oblafen.tanmei.personal.ui.activity;

import com.oblafen.tanmei.common.base.PlainActivity;

public class SetUserInfoActivity2 extends PlainActivity {

    @Override
    protected String getBarTitle() {
        return "编辑资料";
    }
}
