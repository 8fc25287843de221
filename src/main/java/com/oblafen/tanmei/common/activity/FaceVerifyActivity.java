/*
 * Shows the result of a verification step, picking the retry panel or the success panel from the
 * boolean "success" intent extra. The exit button returns RESULT_OK, while back finishes with no
 * result set. Retry goes through the static faceVerifyHelper, which onDestroy clears.
 */
package com.oblafen.tanmei.common.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.oblafen.tanmei.R;
import com.oblafen.tanmei.app.XORUtil;
import com.oblafen.tanmei.common.base.MichatBaseActivity;
import com.oblafen.tanmei.ocr.FaceVerifyHelper;
import com.oblafen.tanmei.utils.ToastUtil;

public class FaceVerifyActivity extends MichatBaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.exit_iv)
    ImageView exit_iv;
    @BindView(R.id.retry_view)
    LinearLayout retryView;
    @BindView(R.id.success_view)
    LinearLayout successView;
    @BindView(R.id.retry_iv)
    ImageView retry_iv;
    /**
     * Static, so it is shared across instances; once onDestroy nulls it, a retry shows a toast
     * instead of restarting verification.
     */
    public static FaceVerifyHelper faceVerifyHelper;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_face_verify;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void initView() {
        super.initView();
        boolean success = getIntent().getBooleanExtra("success",false);
        // A missing extra counts as failure and shows the retry panel.
        if (!success) {
            retryView.setVisibility(View.VISIBLE);
            successView.setVisibility(View.GONE);
        } else {
            retryView.setVisibility(View.GONE);
            successView.setVisibility(View.VISIBLE);
        }

        XORUtil.getInstance().setImageRes(this,R.mipmap.back,backIv);
        XORUtil.getInstance().setImageRes(this,R.mipmap.ocr_verify_retry,retry_iv);
        XORUtil.getInstance().setImageRes(this,R.mipmap.ocr_verify_success,exit_iv);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        faceVerifyHelper = null;
    }

    @OnClick({R.id.back_iv, R.id.exit_iv, R.id.retry_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.exit_iv:
                // RESULT_OK lets the caller tell a deliberate exit apart from the back button.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.retry_iv:
                // Both paths finish the screen; with no helper the user only gets a "do not
                // operate too often" toast.
                if (faceVerifyHelper == null){
                    ToastUtil.showShortToastCenter("请勿频繁操作");
                } else {
                    faceVerifyHelper.startFaceVerify();
                }
                finish();
                break;
        }
    }
}
