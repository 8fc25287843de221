/*
 * Robolectric tests of the drift bottle tab on the home screen, run against the reset stub server.
 * Publishing picks a photo through an ACTION_PICK result and posts text; picking fetches a post
 * into the fragment's post field and shows the bottle box. becomeUser changes the server's own
 * user through the set-user-info API, so posts made earlier as another user become pickable. The
 * pick helper clears post and then polls until the server has answered.
 */
package com.oblafen.tanmei.home.ui.fragment;

import static com.oblafen.tanmei.TestSupport.fragment;
import static com.oblafen.tanmei.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.gson.JsonObject;
import com.oblafen.tanmei.R;
import com.oblafen.tanmei.TestSupport;
import com.oblafen.tanmei.chat.ui.activity.ChatActivity;
import com.oblafen.tanmei.common.api.ApiClient;
import com.oblafen.tanmei.common.api.HttpApi;
import com.oblafen.tanmei.common.callback.ReqCallback;
import com.oblafen.tanmei.home.ui.activity.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.net.URL;

@RunWith(RobolectricTestRunner.class)
public class DebugMainFragmentTest {

    private HomeActivity home;
    private DebugMainFragment main;

    @Before
    public void openMainTab() throws Exception {
        TestSupport.server();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        main = fragment(home, DebugMainFragment.class);
    }

    private void click(int id) {
        TestSupport.click(main.getView().findViewById(id));
    }

    private void pick() throws Exception {
        // Clearing post first makes the wait below track this pick's answer, not an earlier one.
        main.post = null;
        click(R.id.pickDriftBottle);
        waitFor(() -> main.post != null);
        assertEquals(View.VISIBLE, main.driftBottleBox.getVisibility());
    }

    /** The server's own user becomes userid, so the posts of the user before count as another's. */
    private void becomeUser(String userid) throws Exception {
        JsonObject self = new JsonObject();
        self.addProperty("userid", userid);
        boolean[] done = {false};
        // Only success ends the wait; a failure leaves done false, and waitFor fails after its
        // timeout.
        ApiClient.post(HttpApi.SET_USER_INFO, self, String.class, new ReqCallback<String>() {
            public void onSuccess(String data) { done[0] = true; }
            public void onFail(int error, String message) { }
        });
        waitFor(() -> done[0]);
    }

    @Test
    public void publishedPostIsStoredAndPickShowsOnlyOthersPosts() throws Exception {
        byte[] photo = {(byte) 0x89, 'P', 'N', 'G', 13, 10};
        Uri uri = Uri.parse("content://media/external/images/1");
        // The picker's uri is answered with these bytes, which the test later reads back from the
        // stored image url.
        shadowOf(home.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(photo));
        click(R.id.publicDynamic);
        assertEquals(View.VISIBLE, main.publishDynamicBox.getVisibility());
        click(R.id.addPhoto);
        Intent picker = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
        main.contentInput.setText("瓶中信");
        click(R.id.publish);
        // The publish box hides once the server has stored the post.
        waitFor(() -> main.publishDynamicBox.getVisibility() == View.GONE);

        // Five picks in a row only ever return 小雨's post, never the one just published.
        for (int i = 0; i < 5; i++) {
            pick();
            assertEquals("小雨", main.nickname.getText().toString());
        }
        // The time and the single image come from the stub's post by user 1002.
        assertEquals("2024-05-01 20:30", main.time.getText().toString());
        assertEquals(1, main.trendsNine.getChildCount());
        click(R.id.chat);
        Intent chat = shadowOf(home).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("1002", chat.getStringExtra("userid"));

        // As user 1002, the post published earlier now belongs to someone else, so it is the one
        // picked, with its text and photo.
        becomeUser("1002");
        pick();
        assertEquals("小蓝", main.nickname.getText().toString());
        assertEquals("瓶中信", main.content.getText().toString());
        // Reading the image url from the server gives back exactly the uploaded bytes.
        assertArrayEquals(photo, new URL(main.post.images.get(0)).openStream().readAllBytes());
    }

    @Test
    public void boxesHideEmptyTextIsRefusedAndNoPostIsSaid() throws Exception {
        assertEquals(2131756282, R.id.pickDriftBottle);
        click(R.id.publicDynamic);
        click(R.id.publish);
        // Publishing empty text shows a toast and keeps the box open; cancel then closes it.
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, main.publishDynamicBox.getVisibility());
        click(R.id.cancel);
        assertEquals(View.GONE, main.publishDynamicBox.getVisibility());
        pick();
        click(R.id.closeDriftBottleBox);
        assertEquals(View.GONE, main.driftBottleBox.getVisibility());

        pick();
        click(R.id.publicDynamic);
        // Clicking the wrap view hides both boxes at once.
        click(R.id.wrap);
        assertEquals(View.GONE, main.driftBottleBox.getVisibility());
        assertEquals(View.GONE, main.publishDynamicBox.getVisibility());

        // As user 1002 no post from another user is left, so a pick only shows a toast and the box
        // stays hidden.
        becomeUser("1002");
        click(R.id.pickDriftBottle);
        waitFor(() -> "暂时没有漂流瓶".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, main.driftBottleBox.getVisibility());
    }
}
