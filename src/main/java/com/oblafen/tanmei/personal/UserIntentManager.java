/*
 * Static helpers that each start one personal screen from the given Context. Any inputs are passed
 * as string extras under fixed keys.
 */
package com.oblafen.tanmei.personal;

import android.content.Context;
import android.content.Intent;

import com.oblafen.tanmei.common.activity.FaceAuthActivity;
import com.oblafen.tanmei.common.activity.WebActivity;
import com.oblafen.tanmei.personal.ui.activity.DenialListActivity;
import com.oblafen.tanmei.personal.ui.activity.FeedBackActivity;
import com.oblafen.tanmei.personal.ui.activity.SystemSettingActivity;

/**
 * Opens the personal screens.
 */
public class UserIntentManager {

    public static void navToFeedBackActivit(Context context) {
        context.startActivity(new Intent(context, FeedBackActivity.class));
    }

    public static void navToSystemSetting(Context context) {
        context.startActivity(new Intent(context, SystemSettingActivity.class));
    }

    public static void navToDenialList(Context context) {
        context.startActivity(new Intent(context, DenialListActivity.class));
    }

    /**
     * The head photo value goes to FaceAuthActivity as the "headpho" extra.
     */
    public static void navToFaceAuthActivity(Context context, String headpho) {
        context.startActivity(new Intent(context, FaceAuthActivity.class).putExtra("headpho", headpho));
    }

    /**
     * Unlike the other helpers, this one takes the context last; the three strings become the
     * "rightTitle", "title" and "url" extras.
     */
    public static void navToWebViewActivity(String rightTitle, String title, String url, Context context) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("rightTitle", rightTitle);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
}
