/*
 * Builds the input bar from view_keyboard_qq and binds its two parallel sets of controls, one
 * under showLayout and one under the no-show layout. The emoticon and quick-message lists fill
 * panels whose visibility lyKvml.toggle switches, and picks from them go into whichever field
 * input() chooses by showLayout's visibility. The send buttons trim and forward typed text, while
 * the gift, red packet and call buttons forward a fixed label. All of them call the listener
 * without a check, so setOnSendListener must be called before the user can press any of them.
 */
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

import butterknife.BindView;
import butterknife.OnClick;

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

    /**
     * The type string passed with every onSend; ChatActivity hands it to the IM as the message
     * type.
     */
    public static final String TEXT = "text";
    public static final String GIFT = "gift";
    public static final String RED_PACKET = "red_packet";
    public static final String VIDEO_CALL = "video_call";
    public static final String AUDIO_CALL = "audio_call";

    /**
     * Positions in this array match the panel adapter's positions, which the click handler uses as
     * indexes.
     */
    private static final String[] EMOTICONS = {"😀", "😂", "😍", "😭", "👍", "🌹"};
    private static final String[] SAY_LIST = {"你好", "在吗？", "很高兴认识你"};

    public interface OnSendListener {
        void onSend(String type, String text);
    }

    @BindView(R.id.et_chat)
    EmoticonsEditText etChat;
    @BindView(R.id.btn_send)
    Button btnSend;
    @BindView(R.id.btn_talk)
    Button btnTalk;
    @BindView(R.id.btn_voice)
    Button btnVoice;
    @BindView(R.id.btn_emoticon)
    Button btnEmoticon;
    @BindView(R.id.btn_plus)
    Button btnPlus;
    @BindView(R.id.michat_no_show_layout)
    LinearLayout noShowLayout;
    @BindView(R.id.michat_show_layout)
    LinearLayout showLayout;
    @BindView(R.id.btn_sendgifts)
    ImageView btn_sendgifts;
    @BindView(R.id.btn_send_red_packet)
    ImageView btn_red_packet;
    @BindView(R.id.btn_call_video)
    ImageView btnCallVideo;
    @BindView(R.id.btn_call_audio)
    ImageView btn_call_audio;
    @BindView(R.id.ly_kvml)
    FuncLayout lyKvml;
    @BindView(R.id.chat_bottom_layout)
    LinearLayout mBottomLayout;
    @BindView(R.id.chat_bottom_layout_no_show)
    LinearLayout mNoShowBottomLayout;
    @BindView(R.id.et_chat_no_show)
    EmoticonsEditText mEditTextNoShow;
    @BindView(R.id.btn_voice_no_show)
    Button mVoiceBtnNoShow;
    @BindView(R.id.btn_sendgifts_no_show)
    ImageView mGiftBtnNoShow;
    @BindView(R.id.btn_send_red_packet_no_show)
    ImageView mRedBtnNoShow;
    @BindView(R.id.btn_talk_no_show)
    Button mTalkBtnNoShow;
    @BindView(R.id.btn_emoticon_no_show)
    Button mEmoticonBtnNoShow;
    @BindView(R.id.btn_msg_show)
    Button mMsgBtnShow;
    @BindView(R.id.btn_send_no_show)
    Button mSendBtnNoShow;
    @BindView(R.id.btn_plus_no_show)
    Button mPlusBtnNoShow;
    @BindView(R.id.btn_call_audio_no_show)
    ImageView btnCallAudioNoShow;
    @BindView(R.id.btn_call_video_no_show)
    ImageView btnCallVideoNoShow;

    private final View emoticonPanel;
    private final View plusPanel;
    private final View sayListPanel;
    private OnSendListener listener;

    public QqEmoticonsKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The layout must be inflated into this view before bind, or the required views would not
        // be found.
        inflate(context, R.layout.view_keyboard_qq, this);
        ButterKnife.bind(this);
        plusPanel = findViewById(R.id.plus_panel);
        emoticonPanel = fill(R.id.emoticon_panel, EMOTICONS, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // An emoticon is appended to the current input, while a quick message below
                // replaces the whole text.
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
                // The field follows the button pressed, not showLayout's visibility: btnSend sends
                // etChat and the no-show button sends mEditTextNoShow.
                sendText(v == btnSend ? etChat : mEditTextNoShow);
            }
        };
        btnSend.setOnClickListener(send);
        mSendBtnNoShow.setOnClickListener(send);
    }

    /**
     * Works for any AbsListView the id names: the panel gets a one-line text adapter over items
     * plus the click listener, and is returned for later toggling.
     */
    private View fill(int id, String[] items, AdapterView.OnItemClickListener listener) {
        AbsListView panel = findViewById(id);
        panel.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
        panel.setOnItemClickListener(listener);
        return panel;
    }

    public void setOnSendListener(OnSendListener listener) {
        this.listener = listener;
    }

    private EditText input() {
        // Picks etChat when showLayout is visible, and mEditTextNoShow when it is GONE or
        // INVISIBLE.
        return showLayout.getVisibility() == VISIBLE ? etChat : mEditTextNoShow;
    }

    private void sendText(EditText input) {
        // The text is trimmed first, so "  hi " is sent as "hi", and text made only of spaces
        // counts as empty: a toast is shown and nothing is sent.
        String text = input.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            ToastUtil.showShortToastCenter(getContext(), "不能发送空消息");
            return;
        }
        // The field is cleared before the listener runs, whatever the outcome of the send.
        input.setText("");
        listener.onSend(TEXT, text);
    }

    @OnClick({R.id.btn_voice, R.id.btn_voice_no_show})
    public void btn_voice() {
        // Voice mode turns on when the talk button was hidden, and both control sets switch
        // together so they stay in step. Example: with btnTalk GONE, both talk buttons become
        // VISIBLE, both inputs become GONE and the label becomes "键盘".
        boolean voice = btnTalk.getVisibility() != VISIBLE;
        int talk = voice ? VISIBLE : GONE;
        int text = voice ? GONE : VISIBLE;
        btnTalk.setVisibility(talk);
        mTalkBtnNoShow.setVisibility(talk);
        etChat.setVisibility(text);
        mEditTextNoShow.setVisibility(text);
        btnVoice.setText(voice ? "键盘" : "语音");
        // The no-show button copies the shown button's new label rather than working out its own.
        mVoiceBtnNoShow.setText(btnVoice.getText());
    }

    @OnClick({R.id.btn_emoticon, R.id.btn_emoticon_no_show})
    public void btn_emoticon() {
        // toggle hides every lyKvml child, then shows this panel unless it was already visible:
        // with the plus panel open, this shows only the emoticons, and pressing it again closes
        // all panels.
        lyKvml.toggle(emoticonPanel);
    }

    @OnClick({R.id.btn_plus, R.id.btn_plus_no_show})
    public void btn_plug() {
        lyKvml.toggle(plusPanel);
    }

    /**
     * Either the shown-layout message button or the say-list button opens the quick-message panel.
     */
    @OnClick({R.id.btn_msg_show, R.id.btn_say_list})
    public void btn_msg() {
        lyKvml.toggle(sayListPanel);
    }

    @OnClick({R.id.btn_sendgifts, R.id.btn_sendgifts_no_show})
    public void btn_sendgifts() {
        // Non-text sends pass a fixed bracketed label as their text, and the type tells them
        // apart.
        listener.onSend(GIFT, "[礼物]");
    }

    @OnClick({R.id.btn_send_red_packet, R.id.btn_send_red_packet_no_show})
    public void btn_red_packet() {
        listener.onSend(RED_PACKET, "[红包]");
    }

    @OnClick({R.id.btn_call_video, R.id.btn_call_video_no_show})
    public void btn_camera() {
        listener.onSend(VIDEO_CALL, "[视频通话]");
    }

    @OnClick({R.id.btn_call_audio, R.id.btn_call_audio_no_show})
    public void btn_call_audio() {
        listener.onSend(AUDIO_CALL, "[语音通话]");
    }
}
