/*
 * Robolectric test of the web page screen, opened from a login host through the same navigation
 * helper the app uses, with an optional right title. Robolectric's web view shadow records the
 * loaded url and the reload and back calls. The chrome client is invoked by hand to move the
 * progress bar.
 */
package com.oblafen.tanmei.common.activity;

import static com.oblafen.tanmei.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebChromeClient;

import com.oblafen.tanmei.login.ui.activity.LoginActivity;
import com.oblafen.tanmei.personal.UserIntentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    private static final String URL = "http://127.0.0.1/page";

    private WebActivity open(String rightTitle) {
        Activity from = Robolectric.buildActivity(LoginActivity.class).setup().get();
        UserIntentManager.navToWebViewActivity(rightTitle, "用户协议", URL, from);
        return Robolectric.buildActivity(WebActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    @Test
    public void loadsThePageWithTitleProgressAndButtons() {
        // A null right title hides the right title view.
        WebActivity web = open(null);
        ShadowWebView page = shadowOf(web.webView);
        assertEquals(URL, page.getLastLoadedUrl());
        assertEquals("用户协议", web.tvTitle.getText().toString());
        assertEquals(View.GONE, web.tvReghttitle.getVisibility());
        WebChromeClient chrome = page.getWebChromeClient();
        // Progress below 100 shows the bar; progress of 100 hides it.
        chrome.onProgressChanged(web.webView, 40);
        assertEquals(View.VISIBLE, web.webviewprogress.getVisibility());
        chrome.onProgressChanged(web.webView, 100);
        assertEquals(View.GONE, web.webviewprogress.getVisibility());

        click(web.ivReload);
        assertEquals(1, page.getReloadInvocations());
        // Go back steps back through the page history while it can, and finishes the screen only
        // when it cannot.
        page.setCanGoBack(true);
        click(web.ivTitleGoback);
        assertEquals(1, page.getGoBackInvocations());
        assertFalse(web.isFinishing());
        page.setCanGoBack(false);
        click(web.ivTitleGoback);
        assertTrue(web.isFinishing());

        // A given right title is shown with its text, and close finishes the screen.
        web = open("分享");
        assertEquals("分享", web.tvReghttitle.getText().toString());
        assertEquals(View.VISIBLE, web.tvReghttitle.getVisibility());
        click(web.ivTitleClose);
        assertTrue(web.isFinishing());
    }
}
