/*
 * Shows the outcome of a face verification, chosen by the boolean "isAuthOK" intent extra, with a
 * matching image, texts and buttons. It also lists customer-service contact strings from cached
 * system parameters in a three-column grid, where tapping an entry copies it to the clipboard.
 * onClick routes the three buttons: contact support opens a send-message link to the stored system
 * user, btn_1 closes or restarts face auth, and btn_2 broadcasts a cancel event before closing.
 * initView relies on isAuthOK already having been read from the intent.
 */
package com.oblafen.tanmei.common.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblafen.tanmei.R;
import com.oblafen.tanmei.app.XORUtil;
import com.oblafen.tanmei.app.event.CancelAuthFace;
import com.oblafen.tanmei.common.api.HttpApi;
import com.oblafen.tanmei.common.base.MichatBaseActivity;
import com.oblafen.tanmei.common.base.PaseJsonData;
import com.oblafen.tanmei.personal.UserIntentManager;
import com.oblafen.tanmei.personal.model.SysParamBean;
import com.oblafen.tanmei.utils.SPUtil;
import com.oblafen.tanmei.utils.StringUtil;
import com.mm.framework.widget.RoundButton;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FaceAuthResultActivity extends MichatBaseActivity {

    ImageView img_result;
    TextView txt_result1;
    TextView txt_result2;
    TextView txt_result3;

    RoundButton btn_1;
    RoundButton btn_2;
    RoundButton rbLianxikefu;

    /**
     * Defaults to false, so a missing extra shows the failure screen.
     */
    boolean isAuthOK = false;
    /**
     * User id read from the "sys_setting" preferences; an empty value hides the contact-support
     * button.
     */
    String systemUser;

    @Override
    protected int getLayoutResId() {
        return R.layout.face_auth_result;
    }

    @Override
    protected void getIntentData() {
        isAuthOK = getIntent().getBooleanExtra("isAuthOK", false);
    }

    @Override
    protected String getBarTitle() {
        return getResourceString(R.string.verify_result);
    }

    @Override
    protected void initView() {
        systemUser = new SPUtil("sys_setting").getString("systemuser", "");
        setImmersive(getResources().getColor(R.color.title_bg), true);
        titleBar.setLeftImage(R.drawable.ic_top_back);
        titleBar.setTitleBarBackColor(R.color.title_bg);
        titleBar.setTitleBarCall(this);

        img_result = findViewById(R.id.img_result);
        txt_result1 = findViewById(R.id.txt_result1);
        txt_result2 = findViewById(R.id.txt_result2);
        txt_result3 = findViewById(R.id.txt_result3);

        btn_1 = findViewById(R.id.btn_1);
        btn_2 = findViewById(R.id.btn_2);
        rbLianxikefu = findViewById(R.id.rb_lianxikefu);

        int imageRes;
        // Only the failure branch sets the three texts and shows btn_2; on success those views
        // keep whatever the layout defines.
        if (!isAuthOK) {

            imageRes = R.drawable.face_auth__failed;
            txt_result1.setText(getResourceString(R.string.verify_failed));
            txt_result2.setText(getResourceString(R.string.verify_not_identify));
            txt_result3.setText(getResourceString(R.string.verify_guide));

            btn_1.setText(getResourceString(R.string.reverify));

            btn_2.setVisibility(View.VISIBLE);
            btn_2.setText(getResourceString(R.string.cancel));

            if(StringUtil.isEmpty(systemUser)){
                rbLianxikefu.setVisibility(View.GONE);
            }else {
                rbLianxikefu.setVisibility(View.VISIBLE);
            }
        } else {
            // On success the support button is always hidden, whatever systemUser holds.
            imageRes = R.drawable.face_auth_ok;
            rbLianxikefu.setVisibility(View.GONE);
        }

        XORUtil.getInstance().setImageRes(this, imageRes, img_result);
        RecyclerView recyclerView = findViewById(R.id.face_auth_recycler);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // The system parameters come from a cached string in "michat_systemsetting" under the
        // GET_SYS_PARAM key; with no cache an empty string is passed to the parser.
        String syspamCache = new SPUtil("michat_systemsetting").getString(HttpApi.Setting.GET_SYS_PARAM, "");
        SysParamBean sysParamBean = SysParamBean.paseSysPamData(syspamCache);
        // The grid gets an adapter only when parsing yields a bean; otherwise it stays empty.
        if(sysParamBean!=null){
            AboutAdapter adapter=new AboutAdapter(sysParamBean.config.customer_service_wx);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ClipboardManager myClipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // The adapter's data is a List of String, so the cast holds and the tapped
                    // contact string is copied as plain text.
                    ClipData myClip = ClipData.newPlainText("text", (String) adapter.getData().get(position));
                    myClipboard.setPrimaryClip(myClip);
                    Toast.makeText(FaceAuthResultActivity.this, "复制成功", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Any id other than the three handled ones is ignored.
     */
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.rb_lianxikefu:
                // Reached only when the button is visible, which in initView happens only on
                // failure with a non-empty systemUser.
                PaseJsonData.parseWebViewTag("in://sendmsg?userid="+systemUser, this);
                break;
            case R.id.btn_1:
                if(isAuthOK){
                    finish();
                }else{
                    // Restarts face auth with FaceAuthActivity's static temp_midleheadpho, then
                    // finishes so back does not return to this result.
                    UserIntentManager.navToFaceAuthActivity(this, FaceAuthActivity.temp_midleheadpho);
                    finish();
                }
                break;
            case R.id.btn_2:
                // Posted before finish so subscribers learn that face auth was cancelled.
                EventBus.getDefault().post(new CancelAuthFace());
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    /**
     * Inner adapter that renders each contact string into item_wx_text of the item_wx row layout.
     */
    public class AboutAdapter extends BaseQuickAdapter<String,BaseViewHolder>{

        public AboutAdapter(List<String> data) {
            super(R.layout.item_wx, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.item_wx_text,item);
        }
    }
}
