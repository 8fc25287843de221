/*
 * Robolectric tests of the face verification and face auth screens, each started from a login
 * activity host and checked by reading the intent that screen starts. One test flips the
 * verifier's static verified flag and walks through the retry and success panels. Two tests run
 * the auth screen against the stub API server, feed picker and camera results back by hand, and
 * wait for the verdict screen. The last one caches the system user first, then checks the failed
 * verdict's contact list, clipboard copy, chat link, retry and cancel event. Tests share static
 * state on the auth activity and on the stub server, which server() resets.
 */
package com.oblafen.tanmei.common.activity;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static com.oblafen.tanmei.TestSupport.click;
import static com.oblafen.tanmei.TestSupport.server;
import static com.oblafen.tanmei.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.oblafen.tanmei.R;
import com.oblafen.tanmei.app.event.CancelAuthFace;
import com.oblafen.tanmei.chat.ui.activity.ChatActivity;
import com.oblafen.tanmei.home.ui.activity.HomeActivity;
import com.oblafen.tanmei.login.ui.activity.LoginActivity;
import com.oblafen.tanmei.ocr.FaceVerifyHelper;
import com.oblafen.tanmei.personal.UserIntentManager;
import com.oblafen.tanmei.utils.SPUtil;
import com.verify.FaceVerifier;

import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FaceTest {

    /**
     * The head url the auth screen is opened with; the tests check that it reaches the static head
     * field and the retry intent.
     */
    private static final String HEAD = "http://127.0.0.1:1/h.png";
    /**
     * A field initializer, so every test gets a fresh host activity that is set up before the test
     * body runs.
     */
    private final Activity host = Robolectric.buildActivity(LoginActivity.class).setup().get();
    private CancelAuthFace cancelled;

    /**
     * Pops the next started intent and asserts that it targets the given class, so a start of any
     * other screen fails here.
     */
    private static Intent started(Activity from, Class<?> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Builds the started screen from the very intent that started it, so its extras arrive as they
     * would in the app.
     */
    private static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, started(from, type)).setup();
    }

    @Test
    public void verifyPanelsAndButtons() {
        // With verification failing, the first screen must show the retry panel and hide the
        // success panel.
        FaceVerifier.setVerified(false);
        new FaceVerifyHelper(host).startFaceVerify();
        ActivityController<FaceVerifyActivity> first = next(host, FaceVerifyActivity.class);
        assertEquals(VISIBLE, first.get().retryView.getVisibility());
        assertEquals(GONE, first.get().successView.getVisibility());
        FaceVerifier.setVerified(true);
        // The retry's start is read from the host's started intents; with the flag now set, the
        // new screen shows the success panel.
        click(first.get().retry_iv);
        FaceVerifyActivity passed = next(host, FaceVerifyActivity.class).get();
        assertEquals(GONE, passed.retryView.getVisibility());
        assertEquals(VISIBLE, passed.successView.getVisibility());
        click(passed.backIv);
        assertTrue(passed.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(passed).getResultCode());
        // Once the first screen is destroyed, a retry on the second is refused with the throttle
        // toast.
        first.destroy();
        click(passed.retry_iv);
        assertEquals("请勿频繁操作", ShadowToast.getTextOfLatestToast());
        // Exit ends with RESULT_OK, while back left RESULT_CANCELED.
        click(passed.exit_iv);
        assertEquals(Activity.RESULT_OK, shadowOf(passed).getResultCode());
    }

    /**
     * Resets the stub server before opening, so each auth test starts from the server's initial
     * data.
     */
    private FaceAuthActivity openFaceAuth() throws Exception {
        server();
        UserIntentManager.navToFaceAuthActivity(host, HEAD);
        return next(host, FaceAuthActivity.class).get();
    }

    /**
     * Clicks a button that must launch an activity for result with the given action, then hands
     * RESULT_OK and the supplied data straight back to the auth screen.
     */
    private void answer(FaceAuthActivity auth, View button, String action, Intent result) {
        click(button);
        Intent request = shadowOf(auth).getNextStartedActivityForResult().intent;
        assertEquals(action, request.getAction());
        shadowOf(auth).receiveResult(request, Activity.RESULT_OK, result);
    }

    private void camera(FaceAuthActivity auth, Intent result) {
        answer(auth, auth.findViewById(R.id.camera_view), MediaStore.ACTION_IMAGE_CAPTURE, result);
    }

    /**
     * Starting the comparison shows the wait panel at once; the auth screen then finishes on its
     * own, which waitFor polls for, and the verdict screen is read from its started intents.
     */
    private FaceAuthResultActivity verdict(FaceAuthActivity auth) throws Exception {
        click(auth.start_face_iv);
        assertEquals(VISIBLE, auth.waitView.getVisibility());
        waitFor(() -> auth.isFinishing());
        return next(auth, FaceAuthResultActivity.class).get();
    }

    @Test
    public void faceAuthReplacesTheHeadSendsTheCameraPhotoAndOpensTheVerdict() throws Exception {
        FaceAuthActivity auth = openFaceAuth();
        assertEquals(HEAD, FaceAuthActivity.temp_midleheadpho);
        Uri image = Uri.parse("content://media/2");
        // The picked image is read from a file in the stub tree; after the upload, the static head
        // field holds the server's /img/up url.
        shadowOf(auth.getContentResolver()).registerInputStream(image, Files.newInputStream(Paths.get("stubs/stubserver/img/head_other.png")));
        answer(auth, auth.img_modify_head, Intent.ACTION_PICK, new Intent().setData(image));
        waitFor(() -> FaceAuthActivity.temp_midleheadpho.contains("/img/up"));
        // A camera result that carries a bitmap in its data extra is shown in the real head view.
        camera(auth, new Intent().putExtra("data", Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)));
        assertTrue(auth.real_head_iv.getDrawable() != null);
        FaceAuthResultActivity ok = verdict(auth);
        // With a replaced head and a camera photo the verdict is a pass, and the second button is
        // hidden.
        assertTrue(ok.isAuthOK);
        assertEquals(GONE, ok.btn_2.getVisibility());
        click(ok.btn_1);
        assertTrue(ok.isFinishing());
    }

    @Test
    public void faceAuthAsksForAPhotoRestartsAndFailsOnANonImage() throws Exception {
        FaceAuthActivity auth = openFaceAuth();
        Uri file = Uri.parse("content://media/1");
        // The supplier gives a fresh stream of nine zero bytes on every open, so the same uri can
        // be answered twice.
        shadowOf(auth.getContentResolver()).registerInputStreamSupplier(file, () -> new ByteArrayInputStream(new byte[9]));
        // A camera result that carries only a uri still shows the success panel.
        camera(auth, new Intent().setData(file));
        assertEquals(VISIBLE, auth.successView.getVisibility());
        // Restart clears the photo, so starting the comparison now only shows a toast asking for a
        // photo.
        click(auth.restart_face_iv);
        assertEquals(GONE, auth.successView.getVisibility());
        assertEquals(VISIBLE, auth.camera_icon.getVisibility());
        click(auth.start_face_iv);
        assertEquals("请先拍摄照片", ShadowToast.getTextOfLatestToast());
        camera(auth, new Intent().setData(file));
        // The second camera result, with the same bytes, makes the comparison fail.
        FaceAuthResultActivity failed = verdict(auth);
        assertTrue(!failed.isAuthOK);
        assertEquals(GONE, failed.rbLianxikefu.getVisibility()); // no system user cached
    }

    /**
     * Registered with EventBus only around the cancel click, so it records the event that click
     * posts.
     */
    @Subscribe
    public void onCancel(CancelAuthFace event) {
        cancelled = event;
    }

    @Test
    public void failedResultListsCopiesContactsReverifiesAndCancels() throws Exception {
        server();
        Robolectric.buildActivity(HomeActivity.class).setup();
        // Opening home fetches the system params; polling for the cached system user makes sure
        // the contact entries exist before the verdict screen builds its list.
        waitFor(() -> !new SPUtil("sys_setting").getString("systemuser", "").isEmpty());
        // The verdict screen is started directly, so the head url that the retry should carry is
        // set on the static field by hand.
        FaceAuthActivity.temp_midleheadpho = HEAD;
        FaceAuthResultActivity result = Robolectric.buildActivity(FaceAuthResultActivity.class).setup().get();
        assertEquals(result.getString(R.string.verify_failed), result.txt_result1.getText().toString());
        RecyclerView grid = result.findViewById(R.id.face_auth_recycler);
        // Three contact rows; clicking the second copies its id to the clipboard.
        assertEquals(3, grid.getChildCount());
        click(grid.getChildAt(1));
        assertEquals("tanmei_kefu02", result.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());
        click(result.rbLianxikefu);
        // The contact button opens a chat with the cached system user, 1000.
        assertEquals("1000", started(result, ChatActivity.class).getStringExtra("userid"));
        click(result.btn_1);
        assertEquals(HEAD, started(result, FaceAuthActivity.class).getStringExtra("headpho"));
        EventBus.getDefault().register(this);
        // Cancel posts a CancelAuthFace event and finishes the screen.
        click(result.btn_2);
        EventBus.getDefault().unregister(this);
        assertTrue(cancelled != null && result.isFinishing());
    }
}
