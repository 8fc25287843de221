package com.oblafen.tanmei.ocr;

import android.app.Activity;
import android.content.Intent;

import com.oblafen.tanmei.common.activity.FaceVerifyActivity;
import com.verify.FaceVerifier;

/**
 * Runs a face check for an activity and opens FaceVerifyActivity with its outcome. The screen
 * keeps this helper so that its retry can run the check again.
 */
public class FaceVerifyHelper {

    private final Activity activity;

    public FaceVerifyHelper(Activity activity) {
        this.activity = activity;
    }

    public void startFaceVerify() {
        boolean success = FaceVerifier.check(activity);
        FaceVerifyActivity.faceVerifyHelper = this;
        activity.startActivity(new Intent(activity, FaceVerifyActivity.class).putExtra("success", success));
    }
}
