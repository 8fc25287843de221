/*
 * A PlainActivity that only sets its bar title, here the login screen's.
 */
package com.oblafen.tanmei.login.ui.activity;

import com.oblafen.tanmei.common.base.PlainActivity;

public class LoginActivity extends PlainActivity {

    @Override
    protected String getBarTitle() {
        return "登录";
    }
}
