/*
 * Robolectric test that the launcher intent opens the home screen with a four-page pager. It also
 * checks that home, talking to the reset stub server, caches the system settings in two SPUtil
 * stores: the system user id under sys_setting, and the raw parameters under michat_systemsetting,
 * keyed by the API path constant.
 */
package com.oblafen.tanmei.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.oblafen.tanmei.R;
import com.oblafen.tanmei.TestSupport;
import com.oblafen.tanmei.common.api.HttpApi;
import com.oblafen.tanmei.utils.SPUtil;
import com.oblafen.tanmei.app.MiChatApplication;
import com.oblafen.tanmei.home.ui.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void launcherOpensHomeWithItsTabsAndCachesTheSystemParams() throws Exception {
        TestSupport.server();
        MiChatApplication app = MiChatApplication.getContext();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        ViewPager pager = home.findViewById(R.id.viewPager);
        assertNotNull(pager);
        assertEquals(4, pager.getAdapter().getCount());
        SPUtil sysSetting = new SPUtil("sys_setting");
        // Caching happens asynchronously, so the test polls until the system user id 1000 appears.
        TestSupport.waitFor(() -> "1000".equals(sysSetting.getString("systemuser", "")));
        String params = new SPUtil("michat_systemsetting").getString(HttpApi.Setting.GET_SYS_PARAM, "");
        assertTrue(params.contains("tanmei_kefu01"));
    }
}
