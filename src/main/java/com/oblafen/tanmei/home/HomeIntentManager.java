/*
 * Opens the about screen. Callers pass an Activity context, since no new-task flag is added.
 */
package com.oblafen.tanmei.home;

import android.content.Context;
import android.content.Intent;

import com.oblafen.tanmei.home.ui.activity.AboutActivity;

public class HomeIntentManager {

    public static void navtoAboutActivity(Context context) {
        context.startActivity(new Intent(context, AboutActivity.class));
    }
}
