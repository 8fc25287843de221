/*
 * Robolectric tests of DebugMyFragment inside HomeActivity, run against the API server from
 * TestSupport.server(). Every test starts once the fragment shows the nickname 小蓝. The helper
 * renameTo drives the edit flow: it clicks the edit control, types a name and clicks the wrap
 * view, then returns the newest dialog. The tests cover several cases: a confirmed rename that
 * reaches UserSession and is shown by a fresh HomeActivity, a cancel, an unchanged name, an empty
 * name, a missing network, answers that arrive after the activity is destroyed, and the rows that
 * open other screens.
 */
package com.oblafen.tanmei.home.ui.fragment;

import static com.oblafen.tanmei.TestSupport.click;
import static com.oblafen.tanmei.TestSupport.fragment;
import static com.oblafen.tanmei.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.oblafen.tanmei.R;
import com.oblafen.tanmei.TestSupport;
import com.oblafen.tanmei.common.api.HttpApi;
import com.oblafen.tanmei.home.ui.activity.HomeActivity;
import com.oblafen.tanmei.login.entity.UserSession;
import com.oblafen.tanmei.personal.model.PersonalInfo;
import com.oblafen.tanmei.personal.ui.activity.FeedBackActivity;
import com.oblafen.tanmei.personal.ui.activity.SystemSettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class DebugMyFragmentTest {

    /**
     * Kept so that a test can lock it: ApiServer's route and reset are synchronized on this
     * object, so holding its monitor stalls every JSON API answer until the lock is released.
     */
    private ApiServer server;
    private HomeActivity home;
    private DebugMyFragment my;

    @Before
    public void openMyTab() throws Exception {
        server = TestSupport.server();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        my = fragment(home, DebugMyFragment.class);
        // Every test starts only after the first profile load has put 小蓝 into the nickname field.
        waitFor(() -> "小蓝".equals(my.nickname.getText().toString()));
    }

    /**
     * Opens editing, checks that the field became editable, then types the name and leaves the
     * field by clicking wrap. The result is null when no dialog has been shown since the last
     * ShadowDialog.reset(), and the tests use that to prove that no confirmation was asked.
     */
    private AlertDialog renameTo(String name) {
        click(my.getView().findViewById(R.id.edit));
        assertTrue(my.nickname.isEnabled());
        my.nickname.setText(name);
        click(my.getView().findViewById(R.id.wrap));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void renameIsSavedOnTheServerAndShownOnReload() throws Exception {
        // The start loads the server's user into the session, and the save keeps its values.
        waitFor(() -> "1".equals(UserSession.getPersonalInfo().canvoice));
        // Confirming the dialog starts the save, and the 修改昵称成功 toast marks its successful answer.
        click(renameTo("小红").getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> "修改昵称成功".equals(ShadowToast.getTextOfLatestToast()));
        // After a successful save the nickname field is locked again.
        assertFalse(my.nickname.isEnabled());
        assertTrue(home.getSharedPreferences("isfrist", Context.MODE_PRIVATE).getBoolean("SettingParam", false));
        PersonalInfo session = UserSession.getPersonalInfo();
        assertEquals(HttpApi.BASE_URL + "img/head_self.png", session.headpho);
        assertEquals("1", session.canvideo);
        // Clearing the dialog record first lets the next assertNull prove that renaming to 小红
        // again asks nothing, because 小红 is now the stored name.
        ShadowDialog.reset();
        assertNull(renameTo("小红"));

        // A second HomeActivity loads the profile anew, so reading 小红 there shows the name came
        // back from the server rather than from the first fragment's view.
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        DebugMyFragment reloaded = fragment(again, DebugMyFragment.class);
        waitFor(() -> "小红".equals(reloaded.nickname.getText().toString()));
    }

    @Test
    public void cancelRestoresAndSameNameAsksNothing() {
        // Cancelling must put back the old name 小蓝 and lock the field.
        click(renameTo("小绿").getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals("小蓝", my.nickname.getText().toString());
        assertFalse(my.nickname.isEnabled());
        ShadowDialog.reset();
        // Typing the unchanged name and leaving the field opens no dialog at all.
        assertNull(renameTo("小蓝"));
    }

    @Test
    public void answerAfterLeavingIsDropped() throws Exception {
        synchronized (server) { // holds the server's answers until the tab is gone
            // The activity is built and destroyed while the lock is held, so its profile requests
            // are still waiting when its views go away.
            Robolectric.buildActivity(HomeActivity.class).setup().destroy();
        }
        // Once the lock is released, the pending answers arrive during the sleep, and idling the
        // main looper runs their callbacks. The test has no assertion and passes as long as
        // running them raises nothing.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void emptyNameAndOfflineAreRefused() {
        // An empty name is refused with the edit_name string as a toast.
        click(renameTo("").getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(home.getString(R.string.edit_name), ShadowToast.getTextOfLatestToast());

        // With no active network, a real change of name is refused with the net_error toast.
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        click(renameTo("小紫").getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(home.getString(R.string.net_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void boxPopsWhenTheTabShowsAndRowsOpenTheirScreens() {
        ((ViewPager) home.findViewById(R.id.viewPager)).setCurrentItem(2);
        // Idling runs the page change to index 2, and showing the page must make box visible.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, my.box.getVisibility());
        click(my.getView().findViewById(R.id.opinion));
        // getNextStartedActivity takes each started intent off the queue, so each check sees only
        // the intent from the click just before it.
        assertEquals(FeedBackActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        click(my.getView().findViewById(R.id.set));
        assertEquals(SystemSettingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
