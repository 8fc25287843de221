/*
 * Binds the chat keyboard's views and click handlers from an inflated view tree onto a
 * QqEmoticonsKeyBoard instance, then undoes that binding. The constructor looks up each view by
 * resource id through the Finder, stores it in a field of the target, and attaches click listeners
 * for the buttons that forward to the target's handler methods. The views that carry listeners are
 * also kept in this class's own fields, because unbind needs them to detach the listeners. The
 * expected order is to construct once and then call unbind at most once; a second unbind throws.
 */
package com.oblafen.tanmei.chat.ui.emoticons;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.oblafen.tanmei.R;
import com.oblafen.tanmei.chat.ui.keyboard.widget.EmoticonsEditText;
import com.oblafen.tanmei.chat.ui.keyboard.widget.FuncLayout;

/**
 * Generic over T so a subclass of QqEmoticonsKeyBoard can be bound with its own type, while the
 * fields written here are those declared on QqEmoticonsKeyBoard.
 */
public class QqEmoticonsKeyBoard_ViewBinding<T extends QqEmoticonsKeyBoard> implements Unbinder {
  /**
   * Non-null from construction until unbind finishes; null is the marker unbind checks to reject a
   * repeated call.
   */
  protected T target;

  /**
   * The private View fields from here on hold each view that received a click listener, so unbind
   * can clear that listener after the target's own fields have been nulled.
   */
  private View voiceView;

  private View emoticonView;

  private View plusView;

  private View sendGiftsView;

  private View redPacketView;

  private View callVideoView;

  private View callAudioView;

  private View voiceNoShowView;

  private View giftNoShowView;

  private View redPacketNoShowView;

  private View emoticonNoShowView;

  private View msgShowView;

  private View plusNoShowView;

  private View callAudioNoShowView;

  private View callVideoNoShowView;

  /**
   * The only reference to the say-list view, since no field on the target receives it.
   */
  private View sayListView;

  /**
   * Each findRequiredView or findRequiredViewAsType call fails with an exception if the id is
   * absent from source, and the quoted description names the field or method in that error. A
   * missing view therefore aborts binding partway, leaving earlier target fields set.
   */
  public QqEmoticonsKeyBoard_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Scratch reference reused for every view that needs both a typed field and a listener.
    View view;
    target.etChat = finder.findRequiredViewAsType(source, R.id.et_chat, "field 'etChat'", EmoticonsEditText.class);
    target.btnSend = finder.findRequiredViewAsType(source, R.id.btn_send, "field 'btnSend'", Button.class);
    target.btnTalk = finder.findRequiredViewAsType(source, R.id.btn_talk, "field 'btnTalk'", Button.class);
    // The untyped lookup is followed by castView, because the plain View is also stored and given
    // a listener. The description names both the field and the handler so a failure points at
    // both.
    view = finder.findRequiredView(source, R.id.btn_voice, "field 'btnVoice' and method 'btn_voice'");
    target.btnVoice = finder.castView(view, R.id.btn_voice, "field 'btnVoice'", Button.class);
    voiceView = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before doClick runs, so a fast
    // double tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_voice();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_emoticon, "field 'btnEmoticon' and method 'btn_emoticon'");
    target.btnEmoticon = finder.castView(view, R.id.btn_emoticon, "field 'btnEmoticon'", Button.class);
    emoticonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_emoticon();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_plus, "field 'btnPlus' and method 'btn_plug'");
    target.btnPlus = finder.castView(view, R.id.btn_plus, "field 'btnPlus'", Button.class);
    plusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_plug();
      }
    });
    // The keyboard keeps two parallel control rows, a "show" set and a "no show" set. Several
    // buttons in the second set are wired to the same handlers as their counterparts.
    target.noShowLayout = finder.findRequiredViewAsType(source, R.id.michat_no_show_layout, "field 'noShowLayout'", LinearLayout.class);
    target.showLayout = finder.findRequiredViewAsType(source, R.id.michat_show_layout, "field 'showLayout'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.btn_sendgifts, "field 'btn_sendgifts' and method 'btn_sendgifts'");
    target.btn_sendgifts = finder.castView(view, R.id.btn_sendgifts, "field 'btn_sendgifts'", ImageView.class);
    sendGiftsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_sendgifts();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_send_red_packet, "field 'btn_red_packet' and method 'btn_red_packet'");
    target.btn_red_packet = finder.castView(view, R.id.btn_send_red_packet, "field 'btn_red_packet'", ImageView.class);
    redPacketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_red_packet();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_call_video, "field 'btnCallVideo' and method 'btn_camera'");
    target.btnCallVideo = finder.castView(view, R.id.btn_call_video, "field 'btnCallVideo'", ImageView.class);
    callVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_camera();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_call_audio, "field 'btn_call_audio' and method 'btn_call_audio'");
    target.btn_call_audio = finder.castView(view, R.id.btn_call_audio, "field 'btn_call_audio'", ImageView.class);
    callAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_call_audio();
      }
    });
    // Plain lookups with no listener; these views are only assigned to the target, so unbind
    // merely nulls them.
    target.lyKvml = finder.findRequiredViewAsType(source, R.id.ly_kvml, "field 'lyKvml'", FuncLayout.class);
    target.mBottomLayout = finder.findRequiredViewAsType(source, R.id.chat_bottom_layout, "field 'mBottomLayout'", LinearLayout.class);
    target.mNoShowBottomLayout = finder.findRequiredViewAsType(source, R.id.chat_bottom_layout_no_show, "field 'mNoShowBottomLayout'", LinearLayout.class);
    target.mEditTextNoShow = finder.findRequiredViewAsType(source, R.id.et_chat_no_show, "field 'mEditTextNoShow'", EmoticonsEditText.class);
    // The no-show voice button calls the same btn_voice handler as btnVoice. Both rows trigger
    // identical behaviour, and the handler must tell them apart by other state if it needs to.
    view = finder.findRequiredView(source, R.id.btn_voice_no_show, "field 'mVoiceBtnNoShow' and method 'btn_voice'");
    target.mVoiceBtnNoShow = finder.castView(view, R.id.btn_voice_no_show, "field 'mVoiceBtnNoShow'", Button.class);
    voiceNoShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_voice();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_sendgifts_no_show, "field 'mGiftBtnNoShow' and method 'btn_sendgifts'");
    target.mGiftBtnNoShow = finder.castView(view, R.id.btn_sendgifts_no_show, "field 'mGiftBtnNoShow'", ImageView.class);
    giftNoShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_sendgifts();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_send_red_packet_no_show, "field 'mRedBtnNoShow' and method 'btn_red_packet'");
    target.mRedBtnNoShow = finder.castView(view, R.id.btn_send_red_packet_no_show, "field 'mRedBtnNoShow'", ImageView.class);
    redPacketNoShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_red_packet();
      }
    });
    // The no-show talk and send buttons get fields but no listeners here, matching btnTalk and
    // btnSend above.
    target.mTalkBtnNoShow = finder.findRequiredViewAsType(source, R.id.btn_talk_no_show, "field 'mTalkBtnNoShow'", Button.class);
    view = finder.findRequiredView(source, R.id.btn_emoticon_no_show, "field 'mEmoticonBtnNoShow' and method 'btn_emoticon'");
    target.mEmoticonBtnNoShow = finder.castView(view, R.id.btn_emoticon_no_show, "field 'mEmoticonBtnNoShow'", Button.class);
    emoticonNoShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_emoticon();
      }
    });
    // btn_msg is reached from two views: this message button and the say-list view bound at the
    // end.
    view = finder.findRequiredView(source, R.id.btn_msg_show, "field 'mMsgBtnShow' and method 'btn_msg'");
    target.mMsgBtnShow = finder.castView(view, R.id.btn_msg_show, "field 'mMsgBtnShow'", Button.class);
    msgShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_msg();
      }
    });
    target.mSendBtnNoShow = finder.findRequiredViewAsType(source, R.id.btn_send_no_show, "field 'mSendBtnNoShow'", Button.class);
    view = finder.findRequiredView(source, R.id.btn_plus_no_show, "field 'mPlusBtnNoShow' and method 'btn_plug'");
    target.mPlusBtnNoShow = finder.castView(view, R.id.btn_plus_no_show, "field 'mPlusBtnNoShow'", Button.class);
    plusNoShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_plug();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_call_audio_no_show, "field 'btnCallAudioNoShow' and method 'btn_call_audio'");
    target.btnCallAudioNoShow = finder.castView(view, R.id.btn_call_audio_no_show, "field 'btnCallAudioNoShow'", ImageView.class);
    callAudioNoShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_call_audio();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_call_video_no_show, "field 'btnCallVideoNoShow' and method 'btn_camera'");
    target.btnCallVideoNoShow = finder.castView(view, R.id.btn_call_video_no_show, "field 'btnCallVideoNoShow'", ImageView.class);
    callVideoNoShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_camera();
      }
    });
    // Only the handler is bound for this id. The description names just the method, and nothing is
    // written to the target.
    view = finder.findRequiredView(source, R.id.btn_say_list, "method 'btn_msg'");
    sayListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_msg();
      }
    });
  }

  /**
   * Releases the view references and listeners set up by the constructor.
   */
  @Override
  public void unbind() {
    // A local copy lets the fields be cleared through it while this.target stays set until the
    // last step.
    T target = this.target;
    // A second call finds target null and throws rather than failing on the already-nulled view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every target field assigned in the constructor is nulled so the target no longer holds the
    // view tree.
    target.etChat = null;
    target.btnSend = null;
    target.btnTalk = null;
    target.btnVoice = null;
    target.btnEmoticon = null;
    target.btnPlus = null;
    target.noShowLayout = null;
    target.showLayout = null;
    target.btn_sendgifts = null;
    target.btn_red_packet = null;
    target.btnCallVideo = null;
    target.btn_call_audio = null;
    target.lyKvml = null;
    target.mBottomLayout = null;
    target.mNoShowBottomLayout = null;
    target.mEditTextNoShow = null;
    target.mVoiceBtnNoShow = null;
    target.mGiftBtnNoShow = null;
    target.mRedBtnNoShow = null;
    target.mTalkBtnNoShow = null;
    target.mEmoticonBtnNoShow = null;
    target.mMsgBtnShow = null;
    target.mSendBtnNoShow = null;
    target.mPlusBtnNoShow = null;
    target.btnCallAudioNoShow = null;
    target.btnCallVideoNoShow = null;

    // Listeners are removed through the held views, not the target fields, because those fields
    // are already null. Each listener's closure refers to the target, so clearing it also drops
    // that link from the views.
    voiceView.setOnClickListener(null);
    voiceView = null;
    emoticonView.setOnClickListener(null);
    emoticonView = null;
    plusView.setOnClickListener(null);
    plusView = null;
    sendGiftsView.setOnClickListener(null);
    sendGiftsView = null;
    redPacketView.setOnClickListener(null);
    redPacketView = null;
    callVideoView.setOnClickListener(null);
    callVideoView = null;
    callAudioView.setOnClickListener(null);
    callAudioView = null;
    voiceNoShowView.setOnClickListener(null);
    voiceNoShowView = null;
    giftNoShowView.setOnClickListener(null);
    giftNoShowView = null;
    redPacketNoShowView.setOnClickListener(null);
    redPacketNoShowView = null;
    emoticonNoShowView.setOnClickListener(null);
    emoticonNoShowView = null;
    msgShowView.setOnClickListener(null);
    msgShowView = null;
    plusNoShowView.setOnClickListener(null);
    plusNoShowView = null;
    callAudioNoShowView.setOnClickListener(null);
    callAudioNoShowView = null;
    callVideoNoShowView.setOnClickListener(null);
    callVideoNoShowView = null;
    // The say-list view has no target field, so this is the only place its listener is detached.
    sayListView.setOnClickListener(null);
    sayListView = null;

    // Cleared last, so an exception in any step above leaves target set and the state still
    // recognisable as bound.
    this.target = null;
  }
}
