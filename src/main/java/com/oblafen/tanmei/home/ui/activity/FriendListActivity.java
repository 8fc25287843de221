package com.oblafen.tanmei.home.ui.activity;

import android.widget.TextView;

import com.oblafen.tanmei.R;
import com.oblafen.tanmei.common.base.PlainActivity;

/**
 * The friend list of the type it was given (follow, fans, visitor, honey).
 */
public class FriendListActivity extends PlainActivity {

    @Override
    protected String getBarTitle() {
        return "好友列表";
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.plain_text)).setText(getIntent().getStringExtra("type"));
    }
}
