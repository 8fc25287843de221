package com.oblafen.tanmei.home.ui.fragment;

import static com.oblafen.tanmei.TestSupport.click;
import static com.oblafen.tanmei.TestSupport.fragment;
import static com.oblafen.tanmei.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.oblafen.tanmei.R;
import com.oblafen.tanmei.TestSupport;
import com.oblafen.tanmei.chat.ui.activity.ChatActivity;
import com.oblafen.tanmei.common.base.PaseJsonData;
import com.oblafen.tanmei.home.ui.activity.FriendListActivity;
import com.oblafen.tanmei.home.ui.activity.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SessionListFragmentTest {

    private ActivityController<HomeActivity> home;
    private SessionListFragment session;

    @Before
    public void openHome() throws Exception {
        TestSupport.server();
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        session = fragment(home.get(), SessionListFragment.class);
    }

    /**
     * Each call consumes one started intent, so it returns the intent from this click, or null if
     * the click started nothing.
     */
    private Intent clickOpens(View view) {
        click(view);
        return shadowOf(home.get()).getNextStartedActivity();
    }

    @Test
    public void sentMessageListsTheConversationAndATapOpensIt() throws Exception {
        // The link makes home start an activity. That intent is taken from home after pausing it,
        // and ChatActivity is built from it, as if the chat had opened over home.
        PaseJsonData.parseWebViewTag("in://sendmsg?userid=3001", home.get());
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(home.pause().get()).getNextStartedActivity()).setup().get();
        ((TextView) chat.findViewById(R.id.et_chat)).setText("晚上好");
        click(chat.findViewById(R.id.btn_send));
        chat.finish();
        // The list is awaited only after home resumes, as when the user comes back from the chat.
        home.resume();

        waitFor(() -> session.recyclerView.getChildCount() > 0);
        View row = session.recyclerView.getChildAt(0);
        // The row text is the peer id, a full-width colon, and then the message text.
        assertEquals("3001：晚上好", ((TextView) row).getText().toString());
        assertEquals("3001", clickOpens(row).getStringExtra("userid"));
    }

    @Test
    public void barsFollowTheirStateAndButtonsOpenTheirScreens() {
        // Both bars are hidden before notifications and the network are turned off.
        assertEquals(View.GONE, session.noticeLayout.getVisibility());
        assertEquals(View.GONE, session.llNet.getVisibility());
        shadowOf((NotificationManager) home.get().getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        shadowOf((ConnectivityManager) home.get().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // The changed state shows only after a pause and resume, when the fragment looks at it
        // again.
        home.pause().resume();
        assertEquals(View.VISIBLE, session.noticeLayout.getVisibility());
        assertEquals(View.VISIBLE, session.llNet.getVisibility());
        // Both controls must open this app's notification settings, carrying the package name as
        // EXTRA_APP_PACKAGE.
        for (View view : new View[]{session.gotoSetting, session.tvPersionhint}) {
            Intent intent = clickOpens(view);
            assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, intent.getAction());
            assertEquals(home.get().getPackageName(), intent.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        }
        // Buttons and types pair by index; for example, tvFans must start FriendListActivity with
        // type "fans".
        View[] views = {session.tvFollow, session.tvFans, session.tvVisitor, session.tvHoney};
        String[] types = {"follow", "fans", "visitor", "honey"};
        for (int i = 0; i < 4; i++) {
            Intent intent = clickOpens(views[i]);
            assertEquals(FriendListActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(types[i], intent.getStringExtra("type"));
        }
        ViewPager pager = home.get().findViewById(R.id.viewPager);
        // Starting from page 1 makes the move to page 0 observable.
        pager.setCurrentItem(1);
        click(session.tvDynamic);
        assertEquals(0, pager.getCurrentItem());
    }
}
