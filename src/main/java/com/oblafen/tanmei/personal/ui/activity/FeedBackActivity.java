/*
 * A PlainActivity that only sets its bar title, here the feedback screen's.
 */
package com.oblafen.tanmei.personal.ui.activity;

import com.oblafen.tanmei.common.base.PlainActivity;

public class FeedBackActivity extends PlainActivity {

    @Override
    protected String getBarTitle() {
        return "意见反馈";
    }
}
