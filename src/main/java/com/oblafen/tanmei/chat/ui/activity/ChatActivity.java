/*
 * Takes the user id from the intent and uses it as the bar title and as the conversation key for
 * TIMManager. A send from the keyboard goes to TIMManager.sendMessage with its type and text, and
 * only a successful send rebuilds the list from getMessages.
 */
package com.oblafen.tanmei.chat.ui.activity;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.oblafen.tanmei.R;
import com.oblafen.tanmei.chat.ui.emoticons.QqEmoticonsKeyBoard;
import com.oblafen.tanmei.common.base.MichatBaseActivity;
import com.oblafen.tanmei.utils.ToastUtil;
import com.tencent.TIMCallBack;
import com.tencent.TIMManager;

/**
 * The chat with the user named by the "userid" extra: that conversation's messages above the
 * keyboard, whose text and actions are sent to the user through the IM as messages of their kind.
 */
public class ChatActivity extends MichatBaseActivity {

    private String userid;
    private ArrayAdapter<String> messages;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_chat;
    }

    @Override
    protected void getIntentData() {
        userid = getIntent().getStringExtra("userid");
    }

    @Override
    protected String getBarTitle() {
        return userid;
    }

    @Override
    protected void initView() {
        // The adapter must exist before showMessages runs below, because that call fills it.
        messages = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ((ListView) findViewById(R.id.chat_messages)).setAdapter(messages);
        ((QqEmoticonsKeyBoard) findViewById(R.id.chat_keyboard)).setOnSendListener(new QqEmoticonsKeyBoard.OnSendListener() {
            @Override
            public void onSend(String type, String text) {
                TIMManager.getInstance().sendMessage(userid, type, text, new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                        // On failure the error description is toasted and the list stays as it
                        // was.
                        ToastUtil.showShortToastCenter(desc);
                    }

                    @Override
                    public void onSuccess() {
                        showMessages();
                    }
                });
            }
        });
        showMessages();
    }

    private void showMessages() {
        // The list is cleared and refilled with every stored message's text, so repeated calls
        // never duplicate entries.
        messages.clear();
        for (TIMManager.TIMMessage message : TIMManager.getInstance().getMessages(userid)) {
            messages.add(message.text);
        }
    }
}
