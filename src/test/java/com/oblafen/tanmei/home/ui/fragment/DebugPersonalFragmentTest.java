/*
 * A Robolectric test of DebugPersonalFragment, reached by paging HomeActivity to index 3, against
 * the API server. One long test first checks that the tab shows the loaded name, head image and
 * lady icon for sex "2", and that home started IMEventService, which goes foreground. It then
 * checks that sex "1", saved through UserService, gives the man icon in a new activity. Last, it
 * checks that each row opens its screen with its extra, and that the out row posts ExitAppEvent
 * and finishes home. showSettings first waits until AppConstants.SELF_SEX holds the expected sex,
 * and only then pages to the tab.
 */
package com.oblafen.tanmei.home.ui.fragment;

import static com.oblafen.tanmei.TestSupport.click;
import static com.oblafen.tanmei.TestSupport.fragment;
import static com.oblafen.tanmei.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.oblafen.tanmei.R;
import com.oblafen.tanmei.TestSupport;
import com.oblafen.tanmei.common.api.HttpApi;
import com.oblafen.tanmei.common.callback.ReqCallback;
import com.oblafen.tanmei.common.constants.AppConstants;
import com.oblafen.tanmei.home.event.ExitAppEvent;
import com.oblafen.tanmei.home.ui.activity.HomeActivity;
import com.oblafen.tanmei.impush.IMEventService;
import com.oblafen.tanmei.personal.model.PersonalInfo;
import com.oblafen.tanmei.personal.service.UserService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DebugPersonalFragmentTest {

    /**
     * Set only by onExit while this test object is registered on the default EventBus, so it stays
     * null unless the out click posts an ExitAppEvent.
     */
    private ExitAppEvent exit;

    @Subscribe
    public void onExit(ExitAppEvent event) {
        exit = event;
    }

    /**
     * Waits for SELF_SEX to equal the given sex before paging, so the fragment is read after the
     * sex it should show is known.
     */
    private static DebugPersonalFragment showSettings(HomeActivity home, String sex) throws Exception {
        waitFor(() -> sex.equals(AppConstants.SELF_SEX));
        ((ViewPager) home.findViewById(R.id.viewPager)).setCurrentItem(3);
        return fragment(home, DebugPersonalFragment.class);
    }

    @Test
    public void settingsTabShowsTheServerProfileAndOpensItsScreens() throws Exception {
        TestSupport.server();
        // The call has no assertion; the test only requires that a detached fragment given the
        // hint raises nothing.
        new DebugPersonalFragment().setUserVisibleHint(true); // as a pager may, before attaching
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        DebugPersonalFragment tab = showSettings(home, "2");
        // Sex "2" must give the lady icon, checked through the resource id that the background
        // drawable was created from.
        waitFor(() -> "小蓝".equals(tab.mNameText.getText().toString()) && tab.mImageView.getDrawable() != null
                && shadowOf(tab.mSexImage.getBackground()).getCreatedFromResId() == R.drawable.ranking_age_lady_icon);
        // The home activity must have started IMEventService; that intent is then run through
        // create and startCommand (flags 0, start id 1) to check that the service posts a
        // foreground notification.
        Intent service = shadowOf(home).getNextStartedService();
        assertEquals(IMEventService.class.getName(), service.getComponent().getClassName());
        IMEventService running = Robolectric.buildService(IMEventService.class, service).create().startCommand(0, 1).get();
        assertTrue(shadowOf(running).getLastForegroundNotification() != null);
        // Any sex but "2" shows the man icon, from the server's user at the next start.
        PersonalInfo man = new PersonalInfo();
        man.sex = "1";
        final boolean[] saved = {false};
        // The save goes through the app's own UserService. saved turns true only in onSuccess, so
        // the wait below passes only when the server accepted the change.
        UserService.getInstance().setUserinfo(man, new ReqCallback<String>() {
            @Override
            public void onSuccess(String data) {
                saved[0] = true;
            }

            @Override
            public void onFail(int error, String message) {
            }
        });
        waitFor(() -> saved[0]);
        // A new HomeActivity loads the user again and now records sex "1", which must give the man
        // icon.
        DebugPersonalFragment again = showSettings(Robolectric.buildActivity(HomeActivity.class).setup().get(), "1");
        waitFor(() -> again.mSexImage.getBackground() != null
                && shadowOf(again.mSexImage.getBackground()).getCreatedFromResId() == R.drawable.ranking_age_man_icon);

        // The three arrays run in parallel by index. For example, i = 3 clicks mFollowText and
        // expects FriendListActivity with type "follow", and i = 0 expects WebActivity with url
        // USER_INTRODUCTION.
        TextView[] rows = {tab.tvAgree, tab.tvPrivacy, tab.mEditText, tab.mFollowText, tab.mNotificationText, tab.mBlackText, tab.mAboutText, tab.tvExit};
        String[] screens = {"WebActivity", "WebActivity", "SetUserInfoActivity2", "FriendListActivity",
                "SystemSettingMessageActivity", "DenialListActivity", "AboutActivity", "LoginActivity"};
        String[] extras = {HttpApi.USER_INTRODUCTION, HttpApi.USER_POLICY, null, "follow", null, null, null, null};
        for (int i = 0; i < rows.length; i++) {
            click(rows[i]);
            Intent opened = shadowOf(home).getNextStartedActivity();
            // Only the class's simple name is matched, so the screens may live in any package.
            assertTrue(opened.getComponent().getClassName().endsWith("." + screens[i]));
            // The first two rows are checked on their url extra, the rest on type. A null entry
            // means that row's intent must carry no such extra.
            assertEquals(extras[i], opened.getStringExtra(i < 2 ? "url" : "type"));
        }
        assertTrue(home.getSharedPreferences("share_data", Context.MODE_PRIVATE).getBoolean("flag", false));

        // Registering only around the click makes exit capture the event from this click alone.
        EventBus.getDefault().register(this);
        click(tab.mOutText);
        EventBus.getDefault().unregister(this);
        assertTrue(exit != null && home.isFinishing());
    }
}
