package com.oblafen.tanmei.chat.ui.activity;

import com.oblafen.tanmei.common.base.PlainActivity;

/**
 * The chat with the user named by the "userid" extra.
 */
public class ChatActivity extends PlainActivity {

    @Override
    protected String getBarTitle() {
        return getIntent().getStringExtra("userid");
    }
}
