/*
 * Robolectric tests of SetMemoNameDialog, opened with the more button of another user's profile
 * fragment from OtherUserInfoActivityTest.open, against the API server. openDialog waits until the
 * profile shows the expected name, or until a toast carries that same text. This lets the same
 * helper serve a user that loads and one whose load fails. The tests cover the input filter and
 * the clear button, a committed memo that the profile and a reopened profile show, and a failed
 * commit and a cancel that both close the dialog.
 */
package com.oblafen.tanmei.home.ui.fragment;

import static com.oblafen.tanmei.TestSupport.click;
import static com.oblafen.tanmei.TestSupport.fragment;
import static com.oblafen.tanmei.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import com.oblafen.tanmei.R;
import com.oblafen.tanmei.TestSupport;
import com.oblafen.tanmei.douyin.OtherUserInfoActivityTest;
import com.oblafen.tanmei.douyin.OtherUserInfoFragment4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SetMemoNameDialogTest {

    /**
     * Set by openDialog and read afterwards, so a test must call openDialog before using it.
     */
    private OtherUserInfoFragment4 profile;

    private SetMemoNameDialog openDialog(String userid, String loaded) throws Exception {
        TestSupport.server();
        profile = OtherUserInfoActivityTest.open(userid);
        // The toast branch serves a user whose load fails with that text, as 9999 does in the
        // failure test.
        waitFor(() -> loaded.equals(name(profile)) || loaded.equals(ShadowToast.getTextOfLatestToast()));
        click(profile.getView().findViewById(R.id.iv_more));
        return fragment(profile.getActivity(), SetMemoNameDialog.class);
    }

    private static String name(OtherUserInfoFragment4 profile) {
        return ((TextView) profile.getView().findViewById(R.id.otheruerifo_name)).getText().toString();
    }

    @Test
    public void filterDropsAnOverlongInsertionWholeAndClearEmpties() throws Exception {
        SetMemoNameDialog dialog = openDialog("1002", "小雨");
        // The clear button is hidden while the field is empty.
        assertEquals(View.GONE, dialog.ivClean.getVisibility());
        dialog.etMemoname.getText().append("一二三四五六");
        // The filter drops an insertion that would pass the limit as a whole instead of cutting
        // it. With 一二三四五六 in place, abcde is refused entirely while abcd is accepted.
        dialog.etMemoname.getText().append("abcde");
        assertEquals("一二三四五六", dialog.etMemoname.getText().toString());
        dialog.etMemoname.getText().append("abcd");
        assertEquals("一二三四五六abcd", dialog.etMemoname.getText().toString());
        // Deleting the range 6 to 10 removes the four latin letters and leaves the six characters.
        dialog.etMemoname.getText().delete(6, 10);
        assertEquals("一二三四五六", dialog.etMemoname.getText().toString());
        // Any text shows the clear button, and clicking it empties the field and hides the button
        // again.
        assertEquals(View.VISIBLE, dialog.ivClean.getVisibility());
        click(dialog.ivClean);
        assertEquals("", dialog.etMemoname.getText().toString());
        assertEquals(View.GONE, dialog.ivClean.getVisibility());
    }

    @Test
    public void commitStoresTheMemoAndTheProfileShowsIt() throws Exception {
        SetMemoNameDialog dialog = openDialog("1002", "小雨");
        // The padded input must show as 雨雨, so the surrounding spaces do not survive the commit.
        dialog.etMemoname.setText(" 雨雨 ");
        click(dialog.rbCommit);
        waitFor(() -> "雨雨".equals(name(profile)) && !dialog.isAdded());
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // A freshly opened profile still shows the memo, so it was stored by the server and not
        // only shown in the first fragment.
        OtherUserInfoFragment4 again = OtherUserInfoActivityTest.open("1002");
        waitFor(() -> "雨雨".equals(name(again)));
    }

    @Test
    public void failedCommitToastsAndClosesCancelCloses() throws Exception {
        SetMemoNameDialog dialog = openDialog("9999", "用户不存在");
        // Clearing the toast first means that the same text seen afterwards must come from the
        // failed commit, not from the failed load.
        ShadowToast.reset();
        click(dialog.rbCommit);
        waitFor(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()) && !dialog.isAdded());

        // A fresh dialog is opened for the cancel check, because the first one was already
        // dismissed.
        click(profile.getView().findViewById(R.id.iv_more));
        SetMemoNameDialog second = fragment(profile.getActivity(), SetMemoNameDialog.class);
        click(second.rbCancle);
        assertFalse(second.isAdded());
    }
}
