/*
 * Shows a centered dialog where the user edits a memo name for the user identified by userid.
 * bindView binds the views, fills in the nickname and avatar, attaches a byte-length input filter
 * and a watcher that toggles the clear icon, then opens the soft keyboard. Confirming trims the
 * text and sends it through FriendshipService; on success the dialog posts a RefreshNicknameEvent
 * and closes, and on failure it shows the error message and closes too. onDestroyView releases the
 * view bindings taken in bindView.
 */
package com.oblafen.tanmei.home.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.oblafen.tanmei.R;
import com.oblafen.tanmei.chat.service.FriendshipService;
import com.oblafen.tanmei.common.callback.ReqCallback;
import com.oblafen.tanmei.common.widget.BaseCenterDialog;
import com.oblafen.tanmei.home.event.RefreshNicknameEvent;
import com.oblafen.tanmei.utils.StringUtil;
import com.oblafen.tanmei.utils.ToastUtil;
import com.mm.framework.widget.CircleImageView;
import com.mm.framework.widget.RoundButton;

import java.io.UnsupportedEncodingException;

import org.greenrobot.eventbus.EventBus;

/**
 * @description 设置昵称
 */
@SuppressLint("ValidFragment")
public class SetMemoNameDialog extends BaseCenterDialog {
    @BindView(R.id.iv_headpho)
    CircleImageView ivHeadpho;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.et_memoname)
    EditText etMemoname;
    @BindView(R.id.iv_clean)
    ImageView ivClean;
    @BindView(R.id.rb_cancle)
    RoundButton rbCancle;
    @BindView(R.id.rb_clean)
    RoundButton rbClean;
    @BindView(R.id.rb_commit)
    RoundButton rbCommit;
    @BindView(R.id.ll_setmemoname)
    LinearLayout llSetmemoname;
    Unbinder unbinder;
    /**
     * Values supplied by the four-argument constructor; the no-arg constructor leaves all four
     * null, and bindView then skips the nickname text and the avatar load.
     */
    String userid;
    String headpho;
    String nickname;
    Context mContext;

    /**
     * 限制输入框中昵称的字符长度
     */
    InputFilter inputFilter = new InputFilter() {

        // Limits the field to 16 bytes in GB18030, where an ASCII character takes one byte and a
        // common Chinese character two. An edit that would push the total over 16 is rejected
        // whole, not trimmed: with 14 bytes already present, pasting "xyz" (3 bytes) gives 17 and
        // inserts nothing. An encoding failure also rejects the input.
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            try {
                int destlen = dest.toString().getBytes("GB18030").length;
                int sourcelen = source.toString().getBytes("GB18030").length;
                if (destlen + sourcelen > 16) {
                    source = "";
                } else if (source.length() < 1 && (dend - dstart) >= 1) {
                    source = "";
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                source = "";
            }
            return source;
        }
    };

    public SetMemoNameDialog(String userid, String headpho, String nickname, Context mContext) {
        this.userid = userid;
        this.headpho = headpho;
        this.nickname = nickname;
        this.mContext = mContext;
    }

    public SetMemoNameDialog() {
    }

    //让dialog获取焦点,并打开软键盘
    public void showKeyboard(){
        if(etMemoname!=null){
            etMemoname.setFocusable(true);
            etMemoname.setFocusableInTouchMode(true);
            etMemoname.requestFocus();
            InputMethodManager inputManager =(InputMethodManager)etMemoname.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(etMemoname, 0);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.center_setmemoname;
    }

    @Override
    public void bindView(View v) {
        unbinder = ButterKnife.bind(this, v);
        if (!StringUtil.isEmpty(nickname)) {
            tvNickname.setText(nickname);
        }
        if (!StringUtil.isEmpty(headpho)) {
            // skipMemoryCache keeps the avatar out of Glide's memory cache while
            // DiskCacheStrategy.SOURCE still stores the downloaded original on disk; head_default
            // is shown if loading fails.
            Glide.with(mContext).load(headpho).priority(Priority.HIGH).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).error(R.drawable.head_default).into(ivHeadpho);
        }

        // setFilters replaces any filters declared on the field, leaving the byte limit as the
        // only one.
        etMemoname.setFilters(new InputFilter[]{inputFilter});
        //文本框文字变化监听
        etMemoname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible exactly when the field holds text; the text colour is
                // reset to black on every change.
                if (TextUtils.isEmpty(etMemoname.getText())) {
                    ivClean.setVisibility(View.GONE);
                } else {
                    ivClean.setVisibility(View.VISIBLE);
                }
                etMemoname.setTextColor(Color.BLACK);
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        //文本框获取焦点
        showKeyboard();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is assigned in bindView, so this relies on bindView having run for this view.
        unbinder.unbind();
    }

    @OnClick({R.id.rb_commit, R.id.rb_cancle, R.id.iv_clean, R.id.rb_clean})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_commit:
                // The trimmed text is sent even when empty, in line with the hint set by the clear
                // icon that removing the label shows the user's name.
                String memoName = etMemoname.getText().toString().trim();
                new FriendshipService().setUserMemoName(userid, memoName, new ReqCallback<String>() {
                    @Override
                    public void onSuccess(String memoName) {
                        ToastUtil.showShortToastCenter("设置成功");
                        EventBus.getDefault().post(new RefreshNicknameEvent(memoName));
                        dismiss();
                    }
                    @Override
                    public void onFail(int code, String msg) {
                        ToastUtil.showShortToastCenter(msg);
                        dismiss();
                    }
                });
                break;
            case R.id.rb_cancle:
                dismiss();
                break;
            case R.id.iv_clean:
                etMemoname.setText("");
                etMemoname.setHint("It displays the user's name after you removing the label.");
                break;
            default:
                break;
        }
    }


}
