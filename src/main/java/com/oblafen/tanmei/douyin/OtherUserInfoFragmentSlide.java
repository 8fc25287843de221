/*
 * initData registers for events, builds the request and asks UserService for the profile; a
 * non-empty userid argument overrides the param's userid. Success fills the name, id, sex icon,
 * head image and follow label, and keeps headpho and nickname for the memo dialog. Follow sends a
 * request through FriendshipService and shows the state it returns, and back finishes the host
 * activity. Registration in initData is matched by unregistering in onDestroyView.
 */
package com.oblafen.tanmei.douyin;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mm.framework.base.BaseFragment;
import com.oblafen.tanmei.R;
import com.oblafen.tanmei.chat.ChatIntentManager;
import com.oblafen.tanmei.chat.service.FriendshipService;
import com.oblafen.tanmei.common.callback.ReqCallback;
import com.oblafen.tanmei.home.event.RefreshNicknameEvent;
import com.oblafen.tanmei.home.params.OtherUserInfoReqParam;
import com.oblafen.tanmei.home.ui.fragment.SetMemoNameDialog;
import com.oblafen.tanmei.home.ui.widget.ScaleTabLayout;
import com.oblafen.tanmei.personal.model.OtherUserInfo;
import com.oblafen.tanmei.personal.service.UserService;
import com.oblafen.tanmei.utils.StringUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Another user's profile. It loads the user named by the "userid" argument, else by the request
 * param, from the server; the action buttons open the chat with that user, more opens the
 * memo-name dialog.
 */
public class OtherUserInfoFragmentSlide extends BaseFragment {

    @BindView(R.id.otheruerifo_name)
    TextView tvNickname;
    @BindView(R.id.otheruerifo_id)
    TextView rbID;
    @BindView(R.id.otheruerifo_gift_layout)
    LinearLayout mGiftLayout;
    @BindView(R.id.otheruerifo_sex)
    ImageView mOtherSex;
    @BindView(R.id.otheruerifo_big_head)
    ImageView mBigHeadImage;
    @BindView(R.id.otheruerifo_follow)
    TextView mFollowText;
    @BindView(R.id.otheruerifo_concubinage)
    ImageView mConcubinageImage;
    @BindView(R.id.otheruerifo_concubinage_text)
    TextView mConcubinageText;
    @BindView(R.id.otheruerifo_concubinage_layout)
    LinearLayout mConcubinageLayout;
    @BindView(R.id.otheruerifo_gift)
    ImageView mGiftImage;
    @BindView(R.id.otheruerifo_gift_text)
    TextView mGiftText;
    @BindView(R.id.otheruerifo_message)
    ImageView mMessageImage;
    @BindView(R.id.otheruerifo_message_text)
    TextView mMessageText;
    @BindView(R.id.otheruerifo_voice)
    ImageView mVoiceImage;
    @BindView(R.id.otheruerifo_voice_text)
    TextView mVoiceText;
    @BindView(R.id.otheruerifo_video)
    ImageView mVideoImage;
    @BindView(R.id.otheruerifo_video_text)
    TextView mVideoText;
    @BindView(R.id.otheruerifo_tab)
    ScaleTabLayout mTabLayout;
    @BindView(R.id.otheruerifo_vip_layout)
    LinearLayout mVipLayout;
    @BindView(R.id.iv_tarenzhuye_juba)
    ImageView tarenzhuyeJuba;
    @BindView(R.id.otheruerifo_fragment)
    FrameLayout otheruerifo_fragment;
    @BindView(R.id.ll_otheruerifo_voice)
    LinearLayout llOtheruserifoVoice;
    @BindView(R.id.ll_otheruerifo_video)
    LinearLayout llOtheruserifoVideo;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;

    /**
     * userid is set before the request, so clicks work at once. headpho and nickname stay null
     * until the load succeeds, and the memo dialog receives whatever they hold.
     */
    String userid;
    String headpho;
    String nickname;

    @Override
    protected int getContentView() {
        return R.layout.other_user_info_fragment_slide;
    }

    @Override
    protected void initData() {
        // Must stay paired with the unregister in onDestroyView, since EventBus rejects
        // registering an object that is already registered.
        EventBus.getDefault().register(this);
        // Arguments must be present, as getInstance sets them; otherwise getArguments returns null
        // and this line throws.
        OtherUserInfoReqParam param = getArguments().getParcelable("reqparam");
        if (param == null) {
            param = new OtherUserInfoReqParam();
        }
        // E.g. argument 123 with param userid 456 requests 123; an empty or absent argument keeps
        // 456.
        if (!StringUtil.isEmpty(getArguments().getString("userid"))) {
            param.userid = getArguments().getString("userid");
        }
        userid = param.userid;
        UserService.getInstance().getOtherUserInfo(param, new ReqCallback<OtherUserInfo>() {
            @Override
            public void onSuccess(OtherUserInfo data) {
                headpho = data.headpho;
                // The raw nickname, not the memo name, is what the memo dialog receives.
                nickname = data.nickname;
                // The self user's memo name for this user is shown in place of the nickname.
                tvNickname.setText(StringUtil.isEmpty(data.memoname) ? data.nickname : data.memoname);
                // E.g. user 1001 shows as ID:1001.
                rbID.setText("ID:" + data.userid);
                // Only the exact string 2 picks the lady icon; any other value, null included,
                // picks the man icon.
                mOtherSex.setImageResource("2".equals(data.sex) ? R.drawable.ranking_age_lady_icon : R.drawable.ranking_age_man_icon);
                Glide.with(getActivity()).load(data.headpho).into(mBigHeadImage);
                showFollow(data.isfollow);
            }

            @Override
            public void onFail(int error, String message) {
                // A failed load leaves the views as laid out, and headpho and nickname null.
                showShortToast(message);
            }
        });
    }

    private void showFollow(boolean isfollow) {
        mFollowText.setText(isfollow ? "已关注" : "+关注");
        // Selected tracks the follow state, so the view's selected styling matches the label.
        mFollowText.setSelected(isfollow);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(RefreshNicknameEvent event) {
        // The event holds only a name, so it replaces the shown name on every open profile page.
        tvNickname.setText(event.nickname);
    }

    @OnClick({R.id.otheruerifo_follow, R.id.otheruerifo_concubinage, R.id.otheruerifo_concubinage_text, R.id.otheruerifo_gift, R.id.otheruerifo_gift_text, R.id.otheruerifo_message, R.id.otheruerifo_message_text, R.id.otheruerifo_voice, R.id.otheruerifo_voice_text, R.id.otheruerifo_video, R.id.otheruerifo_video_text, R.id.iv_back, R.id.iv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.otheruerifo_follow:
                // The label changes only when the server answers.
                new FriendshipService().followUser(userid, new ReqCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean isfollow) {
                        showFollow(isfollow);
                    }

                    @Override
                    public void onFail(int error, String message) {
                        showShortToast(message);
                    }
                });
                break;
            case R.id.iv_back:
                getActivity().finish();
                break;
            case R.id.iv_more:
                // Tagged memoname in the fragment manager.
                new SetMemoNameDialog(userid, headpho, nickname, getActivity()).show(getFragmentManager(), "memoname");
                break;
            default:
                // Message, voice, video, gift and concubinage all open the chat with this user.
                ChatIntentManager.navToMiChatActivity(getActivity(), userid);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the event subscription taken in initData, so events stop reaching a page whose
        // views are gone.
        EventBus.getDefault().unregister(this);
    }
}
