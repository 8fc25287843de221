/*
 * Opens ChatActivity for one user by putting the id under the "userid" extra, the key ChatActivity
 * reads back in getIntentData.
 */
package com.oblafen.tanmei.chat;

import android.content.Context;
import android.content.Intent;

import com.oblafen.tanmei.chat.ui.activity.ChatActivity;

/**
 * Opens the chat with a user.
 */
public class ChatIntentManager {

    public static void navToMiChatActivity(Context context, String userid) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("userid", userid);
        context.startActivity(intent);
    }
}
