/*
 * A PlainActivity that only sets its bar title, here the message notification settings'.
 */
package com.oblafen.tanmei.personal.ui.activity;

import com.oblafen.tanmei.common.base.PlainActivity;

public class SystemSettingMessageActivity extends PlainActivity {

    @Override
    protected String getBarTitle() {
        return "消息通知设置";
    }
}
