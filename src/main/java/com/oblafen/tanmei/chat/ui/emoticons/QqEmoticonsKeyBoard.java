package com.oblafen.tanmei.chat.ui.emoticons;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.oblafen.tanmei.R;
import com.oblafen.tanmei.chat.ui.keyboard.widget.EmoticonsEditText;
import com.oblafen.tanmei.chat.ui.keyboard.widget.FuncLayout;
import com.oblafen.tanmei.utils.ToastUtil;

/**
 * The chat's input bar: text or voice input, the emoticon, plus and quick-message panels in
 * lyKvml, and the gift, red packet, video and audio call actions. It has a shown and a no-show set
 * of controls; the handlers serve either. What is to be sent goes to the
 * host through OnSendListener, with its kind.
 */
public class QqEmoticonsKeyBoard extends LinearLayout {

    public static final String TEXT = "text";
    public static final String GIFT = "gift";
    public static final String RED_PACKET = "red_packet";
    public static final String VIDEO_CALL = "video_call";
    public static final String AUDIO_CALL = "audio_call";

    private static final String[] EMOTICONS = {"😀", "😂", "😍", "😭", "👍", "🌹"};
    private static final String[] SAY_LIST = {"你好", "在吗？", "很高兴认识你"};

    public interface OnSendListener {
        void onSend(String type, String text);
    }

    EmoticonsEditText etChat;
    Button btnSend;
    Button btnTalk;
    Button btnVoice;
    Button btnEmoticon;
    Button btnPlus;
    LinearLayout noShowLayout;
    LinearLayout showLayout;
    ImageView btn_sendgifts;
    ImageView btn_red_packet;
    ImageView btnCallVideo;
    ImageView btn_call_audio;
    FuncLayout lyKvml;
    LinearLayout mBottomLayout;
    LinearLayout mNoShowBottomLayout;
    EmoticonsEditText mEditTextNoShow;
    Button mVoiceBtnNoShow;
    ImageView mGiftBtnNoShow;
    ImageView mRedBtnNoShow;
    Button mTalkBtnNoShow;
    Button mEmoticonBtnNoShow;
    Button mMsgBtnShow;
    Button mSendBtnNoShow;
    Button mPlusBtnNoShow;
    ImageView btnCallAudioNoShow;
    ImageView btnCallVideoNoShow;

    private final View emoticonPanel;
    private final View plusPanel;
    private final View sayListPanel;
    private OnSendListener listener;

    public QqEmoticonsKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_keyboard_qq, this);
        ButterKnife.bind(this);
        plusPanel = findViewById(R.id.plus_panel);
        emoticonPanel = fill(R.id.emoticon_panel, EMOTICONS, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                input().append(EMOTICONS[position]);
            }
        });
        sayListPanel = fill(R.id.say_list_panel, SAY_LIST, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                input().setText(SAY_LIST[position]);
            }
        });
        // The binding gives the send buttons no listener.
        OnClickListener send = new OnClickListener() {
            @Override
            public void onClick(View v) {
                sendText(v == btnSend ? etChat : mEditTextNoShow);
            }
        };
        btnSend.setOnClickListener(send);
        mSendBtnNoShow.setOnClickListener(send);
    }

    private View fill(int id, String[] items, AdapterView.OnItemClickListener listener) {
        AbsListView panel = (AbsListView) findViewById(id);
        panel.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
        panel.setOnItemClickListener(listener);
        return panel;
    }

    public void setOnSendListener(OnSendListener listener) {
        this.listener = listener;
    }

    private EditText input() {
        return showLayout.getVisibility() == VISIBLE ? etChat : mEditTextNoShow;
    }

    private void sendText(EditText input) {
        String text = input.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            ToastUtil.showShortToastCenter(getContext(), "不能发送空消息");
            return;
        }
        input.setText("");
        listener.onSend(TEXT, text);
    }

    /**
     * Switches both sets between the talk button and the text field.
     */
    public void btn_voice() {
        boolean voice = btnTalk.getVisibility() != VISIBLE;
        int talk = voice ? VISIBLE : GONE;
        int text = voice ? GONE : VISIBLE;
        btnTalk.setVisibility(talk);
        mTalkBtnNoShow.setVisibility(talk);
        etChat.setVisibility(text);
        mEditTextNoShow.setVisibility(text);
        btnVoice.setText(voice ? "键盘" : "语音");
        mVoiceBtnNoShow.setText(btnVoice.getText());
    }

    public void btn_emoticon() {
        lyKvml.toggle(emoticonPanel);
    }

    public void btn_plug() {
        lyKvml.toggle(plusPanel);
    }

    public void btn_msg() {
        lyKvml.toggle(sayListPanel);
    }

    public void btn_sendgifts() {
        listener.onSend(GIFT, "[礼物]");
    }

    public void btn_red_packet() {
        listener.onSend(RED_PACKET, "[红包]");
    }

    public void btn_camera() {
        listener.onSend(VIDEO_CALL, "[视频通话]");
    }

    public void btn_call_audio() {
        listener.onSend(AUDIO_CALL, "[语音通话]");
    }
}
