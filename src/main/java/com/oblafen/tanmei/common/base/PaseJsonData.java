package com.oblafen.tanmei.common.base;

import android.content.Context;

import com.oblafen.tanmei.chat.ChatIntentManager;

/**
 * Routes the app's in:// links.
 */
public class PaseJsonData {

    private static final String SEND_MSG = "in://sendmsg?userid=";

    /**
     * "in://sendmsg?userid=ID" opens the chat with that user.
     */
    public static void parseWebViewTag(String tag, Context context) {
        if (tag != null && tag.startsWith(SEND_MSG)) {
            ChatIntentManager.navToMiChatActivity(context, tag.substring(SEND_MSG.length()));
        }
    }
}
