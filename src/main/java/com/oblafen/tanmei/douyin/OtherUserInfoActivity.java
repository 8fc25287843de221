/*
 * Shows another user's profile by hosting one fragment full screen. initView builds an
 * OtherUserInfoFragment4 from the intent's user id and request parameter and adds it to the frame
 * layout, and the back icon closes the activity. onActivityResult hands every result on to that
 * fragment.
 */
package com.oblafen.tanmei.douyin;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.oblafen.tanmei.R;
import com.oblafen.tanmei.common.base.MichatBaseActivity;
import com.oblafen.tanmei.home.params.OtherUserInfoReqParam;

public class OtherUserInfoActivity extends MichatBaseActivity {

    private OtherUserInfoFragment4 infoFragment;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_other_user_info_test;
    }

    @Override
    protected boolean hasTitleBar() {
        //去除mainTitleBar
        return false;
    }

    @Override
    protected void initView() {
        super.initView();
        // If either extra is absent, Android returns null and that null goes straight into
        // getInstance.
        String userid = getIntent().getStringExtra("userid");
        OtherUserInfoReqParam infoReqparam = getIntent().getParcelableExtra("otheruserinfo");
        infoFragment = OtherUserInfoFragment4.getInstance(userid, infoReqparam);
        getSupportFragmentManager().beginTransaction().add(R.id.frame_layout, infoFragment).commit();

        ImageView ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // infoFragment is only set in initView, so this skips forwarding if a result arrives
        // before it.
        if (infoFragment != null) {
            infoFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
