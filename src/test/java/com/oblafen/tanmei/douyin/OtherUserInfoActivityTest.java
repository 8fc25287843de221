/*
 * Robolectric tests of another user's profile, shown by OtherUserInfoFragment4 inside
 * OtherUserInfoActivity. The static open helpers build the activity from an intent that carries
 * either a userid extra or an OtherUserInfoReqParam, then find the fragment. Profile data and
 * follow state come from the stub API server, which is reset before every test, so text is polled
 * with waitFor. The second test checks that each contact button starts a chat with the user id,
 * that more opens the memo dialog, and that back closes the screen.
 */
package com.oblafen.tanmei.douyin;

import static com.oblafen.tanmei.TestSupport.click;
import static com.oblafen.tanmei.TestSupport.fragment;
import static com.oblafen.tanmei.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.oblafen.tanmei.R;
import com.oblafen.tanmei.TestSupport;
import com.oblafen.tanmei.chat.ui.activity.ChatActivity;
import com.oblafen.tanmei.home.params.OtherUserInfoReqParam;
import com.oblafen.tanmei.home.ui.fragment.SetMemoNameDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OtherUserInfoActivityTest {

    public static OtherUserInfoFragment4 open(Intent intent) {
        // Sets the target class on the caller's intent, so any extras already on it reach the
        // activity.
        intent.setClass(RuntimeEnvironment.getApplication(), OtherUserInfoActivity.class);
        return fragment(Robolectric.buildActivity(OtherUserInfoActivity.class, intent).setup().get(), OtherUserInfoFragment4.class);
    }

    public static OtherUserInfoFragment4 open(String userid) {
        return open(new Intent().putExtra("userid", userid));
    }

    @Before
    public void startServer() throws Exception {
        TestSupport.server();
    }

    @Test
    public void showsTheUserByIdOrParamAndFollowTogglesOnTheServer() throws Exception {
        // On a freshly reset server, user 1002 shows the lady icon and starts out unfollowed.
        OtherUserInfoFragment4 profile = open("1002");
        waitFor(() -> "小雨".equals(profile.tvNickname.getText().toString()));
        assertEquals("ID:1002", profile.rbID.getText().toString());
        assertEquals(R.drawable.ranking_age_lady_icon, shadowOf(profile.mOtherSex.getDrawable()).getCreatedFromResId());
        assertEquals("+关注", profile.mFollowText.getText().toString());

        // Follow is stored on the server: a new screen for the same user reads back the followed
        // state, and a second click unfollows.
        click(profile.mFollowText);
        waitFor(() -> "已关注".equals(profile.mFollowText.getText().toString()));
        OtherUserInfoFragment4 again = open("1002");
        waitFor(() -> "已关注".equals(again.mFollowText.getText().toString()));
        click(again.mFollowText);
        waitFor(() -> "+关注".equals(again.mFollowText.getText().toString()));

        OtherUserInfoReqParam param = new OtherUserInfoReqParam();
        param.userid = "1003";
        // Passing the parameter object instead of a userid extra loads user 1003 through its
        // userid field.
        OtherUserInfoFragment4 byParam = open(new Intent().putExtra("otheruserinfo", param));
        waitFor(() -> "阿杰".equals(byParam.tvNickname.getText().toString()));
        assertEquals(R.drawable.ranking_age_man_icon, shadowOf(byParam.mOtherSex.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void buttonsOpenTheChatMoreOpensTheDialogBackCloses() {
        OtherUserInfoFragment4 profile = open("1002");
        // Every icon and its label, for message, voice, video, gift and the mConcubinage pair,
        // must start a chat with the profile's user id.
        for (View button : new View[]{profile.mMessageImage, profile.mMessageText, profile.mVoiceImage, profile.mVoiceText,
                profile.mVideoImage, profile.mVideoText, profile.mGiftImage, profile.mGiftText, profile.mConcubinageImage, profile.mConcubinageText}) {
            click(button);
            Intent chat = shadowOf(profile.getActivity()).getNextStartedActivity();
            assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
            assertEquals("1002", chat.getStringExtra("userid"));
        }
        click(profile.getView().findViewById(R.id.iv_more));
        // fragment() throws if no SetMemoNameDialog is among the activity's fragments, so this
        // call is the check that the dialog opened.
        fragment(profile.getActivity(), SetMemoNameDialog.class);
        click(profile.getView().findViewById(R.id.iv_back));
        assertTrue(profile.getActivity().isFinishing());
    }
}
