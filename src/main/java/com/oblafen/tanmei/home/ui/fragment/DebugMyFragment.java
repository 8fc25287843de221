/*
 * Shows the user's own avatar and nickname in a box and lets them rename themselves after a
 * confirmation. initData fetches the user's info; on success the views are filled and nicknameStr
 * records the name the server knows. The edit icon unlocks the nickname field, and a click on wrap
 * compares the text with nicknameStr and, if it differs, asks for confirmation before submitInfo
 * sends it. Visibility changes pop the box in when the tab is shown, and hide it and lock the
 * field when it is left.
 */
package com.oblafen.tanmei.home.ui.fragment;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.oblafen.tanmei.R;
import com.oblafen.tanmei.app.XORUtil;
import com.oblafen.tanmei.common.callback.ReqCallback;
import com.oblafen.tanmei.login.entity.UserSession;
import com.oblafen.tanmei.personal.UserIntentManager;
import com.oblafen.tanmei.personal.model.PersonalInfo;
import com.oblafen.tanmei.personal.service.UserService;
import com.oblafen.tanmei.utils.NetworkUtil;
import com.oblafen.tanmei.utils.PopAnimationUtils;
import com.oblafen.tanmei.utils.SPUtil;
import com.mm.framework.base.BaseFragment;

public class DebugMyFragment extends BaseFragment {

    /**
     * Duration passed to PopAnimationUtils.popAnimation when the box appears.
     */
    private static final long POP_DURATION = 300L;

    private final String TAG = getClass().getSimpleName();

    @BindView(R.id.nickname)
    public EditText nickname;

    @BindView(R.id.avatar)
    public ImageView avatar;

    @BindView(R.id.box)
    public View box;

    /**
     * Package-visible so the binding in this package can assign it.
     */
    @BindView(R.id.edit)
    ImageView edit;


    /**
     * Assigned in getPersonalInfo; submitInfo relies on that, and it is only reached after a
     * successful fetch has set nicknameStr.
     */
    private UserService userService;
    /**
     * The last name confirmed by the server; null until the first fetch succeeds, and while it is
     * null or empty saveInfo does nothing.
     */
    private String nicknameStr;

    @Override
    protected int getContentView() {
        return R.layout.debug_my_fragment;
    }

    /**
     * Can be called before the views are bound, which is why showBox, hiddenBox and this branch
     * each check for null.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            showBox();
        } else {
            // Leaving the tab hides the box and drops edit mode, so returning shows a locked
            // field.
            hiddenBox();
            if (null != nickname) {
                nickname.setEnabled(false);
                nickname.setSelectAllOnFocus(false);
            }
        }
    }

    @Override
    protected void initView() {
        // The edit icon's image is set through XORUtil rather than taken from the layout.
        XORUtil.getInstance().setImageRes(getActivity(), R.drawable.edit, edit);
    }

    @Override
    protected void initData() {
        getPersonalInfo();
    }


    private void getPersonalInfo() {
        userService = UserService.getInstance();
        userService.getUserinfoByself(new PersonalInfo(), new ReqCallback<PersonalInfo>() {
            @Override
            public void onSuccess(PersonalInfo data) {
                // The tab may be gone, its views unbound, when the answer comes.
                if (null == avatar) {
                    return;
                }
                // Glide loads the avatar URL asynchronously into the bound ImageView.
                Glide.with(getActivity())
                        .load(data.headpho)
                        .into(avatar);
                nickname.setText(data.nickname);
                nicknameStr = data.nickname;
            }

            @Override
            public void onFail(int error, String message) {
                Log.e(TAG, "" + message);
            }
        });
    }

    /**
     * Example: with nicknameStr "Ann", a field reading "Ann" shows no dialog; "Anna" shows it, and
     * Cancel puts "Ann" back into the field.
     */
    @OnClick(R.id.wrap)
    public void saveInfo() {
        String temp = nickname.getText().toString();
        if (nicknameStr != null && !TextUtils.isEmpty(nicknameStr)) {
            if (!nicknameStr.equals(temp)) {
                // The field is locked before the dialog opens so its text cannot change while the
                // user decides.
                nickname.setEnabled(false);
                AlertDialog dialog = new AlertDialog.Builder(getActivity())
                        .setTitle("提示")
                        .setMessage("确认修改昵称吗")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                nickname.setText(nicknameStr);
                                nickname.setEnabled(false);
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                nickname.setEnabled(false);
                                // submitInfo reads the field again, so the confirmed text is what
                                // gets sent.
                                submitInfo();
                                dialog.dismiss();
                            }
                        })
                        .create();
                dialog.show();
            }
        }
    }

    private String getResourceString(int id) {
        return getResources().getString(id);
    }

    /**
     * Checks run in order (network first, then an empty nickname), each showing a toast and
     * stopping before any loading indicator appears.
     */
    private void submitInfo() {
        if (!NetworkUtil.isConnected()) {
            showShortToast(getResourceString(R.string.net_error));
            return;
        }

        if (TextUtils.isEmpty(nickname.getText().toString())) {
            showShortToast(getResourceString(R.string.edit_name));
            return;
        }
        showLoading(getResourceString(R.string.loading));
        // The new nickname and a fixed memoText are written into the PersonalInfo from
        // UserSession, and that whole object is sent.
        final PersonalInfo personalInfo = UserSession.getPersonalInfo();
        personalInfo.nickname = nickname.getText().toString();
        personalInfo.memoText = "这个人很懒，什么都没有留下";
        userService.setUserinfo(personalInfo, new ReqCallback<String>() {
            @Override
            public void onSuccess(String data) {
                dismissLoading();
                showShortToast("修改昵称成功");
                // nicknameStr changes only on success; after a failure the field keeps the new
                // text, nicknameStr keeps the old one, and the next wrap click prompts again.
                nicknameStr = personalInfo.nickname;
                // The session's stored avatar and video and voice flags are refreshed from the
                // same object that was just saved.
                UserSession.saveSelfHeadpho(personalInfo.headpho);
                UserSession.setSelfHeadpho(personalInfo.headpho);
                UserSession.saveCanVideo(personalInfo.canvideo);
                UserSession.saveCanVoice(personalInfo.canvoice);
                // Writes two flags through SPUtil, isfrist as false and SettingParam as true,
                // after every successful save.
                SPUtil.writeIsFristSP("isfrist", false);
                SPUtil.writeIsFristSP("SettingParam", true);
            }

            @Override
            public void onFail(int error, String message) {
                Log.e(TAG, message + "  error");
                dismissLoading();
                showShortToast(message);
            }
        });
    }

    @OnClick(R.id.opinion)
    public void opinion() {
        UserIntentManager.navToFeedBackActivit(getActivity());
    }

    @OnClick(R.id.set)
    public void set() {
        UserIntentManager.navToSystemSetting(getActivity());
    }


    /**
     * Unlocks the field; selectAll runs after setSelection, so the whole name ends up selected for
     * replacement.
     */
    @OnClick(R.id.edit)
    public void editNickname() {
        nickname.setEnabled(true);
        nickname.setSelection(nickname.getText().toString().length());
        nickname.selectAll();
    }

    /**
     * post defers the work until the box has been laid out, so getWidth and getHeight return
     * measured sizes; for a 200×100 box the pivot is (200, 100), its bottom-right corner.
     */
    private void showBox() {
        // The view may not be bound yet when the page becomes visible
        if (null == box) {
            return;
        }
        box.post(new Runnable() {
            @Override
            public void run() {
                box.setVisibility(View.VISIBLE);
                float pivotX = box.getWidth();
                float pivotY = box.getHeight();
                PopAnimationUtils.popAnimation(box, pivotX, pivotY, POP_DURATION, 0f, 1f);
            }
        });
    }

    /**
     * INVISIBLE keeps the box's space in the layout, so later pivot sizes stay measured.
     */
    private void hiddenBox() {
        if (null != box) {
            box.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Both arguments are ignored; the fragment is created with no arguments.
     */
    public static DebugMyFragment newInstance(int topHigh, int bottomHigh) {
        return new DebugMyFragment();
    }
}
