/*
 * A PlainActivity that only sets its bar title, here the blacklist's.
 */
package com.oblafen.tanmei.personal.ui.activity;

import com.oblafen.tanmei.common.base.PlainActivity;

public class DenialListActivity extends PlainActivity {

    @Override
    protected String getBarTitle() {
        return "黑名单";
    }
}
