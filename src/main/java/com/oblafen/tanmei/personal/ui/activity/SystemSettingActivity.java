/*
 * A PlainActivity that only sets its bar title, here the system settings'.
 */
package com.oblafen.tanmei.personal.ui.activity;

import com.oblafen.tanmei.common.base.PlainActivity;

public class SystemSettingActivity extends PlainActivity {

    @Override
    protected String getBarTitle() {
        return "系统设置";
    }
}
