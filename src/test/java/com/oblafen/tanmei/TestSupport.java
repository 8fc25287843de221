package com.oblafen.tanmei;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.oblafen.tanmei.common.api.HttpApi;

import java.net.URI;
import java.util.function.BooleanSupplier;

import stubserver.ApiServer;

/**
 * Starts the stubs/ API server at the app's base url, and waits for the main thread's answers.
 */
public class TestSupport {

    public static ApiServer server() throws Exception {
        ApiServer server = ApiServer.start(URI.create(HttpApi.BASE_URL).getPort());
        server.reset();
        return server;
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out");
    }

    /**
     * Clicks and lets the main thread run, as ButterKnife's debouncing needs between two clicks.
     */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }
}
