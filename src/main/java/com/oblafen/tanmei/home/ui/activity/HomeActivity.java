/*
 * initView fills the pager with four tab fragments and then starts two server requests whose
 * results other screens read. The system params go into shared preferences. The self user's sex
 * goes into AppConstants, and the head photo and call abilities into UserSession. Failures of both
 * requests are ignored, so those values keep what they held before.
 */
package com.oblafen.tanmei.home.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.google.gson.JsonObject;
import com.oblafen.tanmei.R;
import com.oblafen.tanmei.common.api.HttpApi;
import com.oblafen.tanmei.common.base.MichatBaseActivity;
import com.oblafen.tanmei.common.callback.ReqCallback;
import com.oblafen.tanmei.common.constants.AppConstants;
import com.oblafen.tanmei.home.ui.fragment.DebugMainFragment;
import com.oblafen.tanmei.home.ui.fragment.DebugMyFragment;
import com.oblafen.tanmei.home.ui.fragment.DebugPersonalFragment;
import com.oblafen.tanmei.home.ui.fragment.SessionListFragment;
import com.oblafen.tanmei.login.entity.UserSession;
import com.oblafen.tanmei.personal.model.PersonalInfo;
import com.oblafen.tanmei.personal.service.SettingService;
import com.oblafen.tanmei.personal.service.UserService;
import com.oblafen.tanmei.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: a pager of the four tabs. At start it caches the system params and loads the self
 * user into the session values, as a sign-in would.
 */
public class HomeActivity extends MichatBaseActivity {

    ViewPager viewPager;

    /**
     * List order is page order: 0 main, 1 sessions, 2 my, 3 personal, the indices showTab takes.
     */
    final List<Fragment> tabs = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_home;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void initView() {
        tabs.add(new DebugMainFragment());
        tabs.add(new SessionListFragment());
        tabs.add(DebugMyFragment.newInstance(0, 0));
        tabs.add(new DebugPersonalFragment());
        viewPager = findViewById(R.id.viewPager);
        // A limit of 3 with four pages keeps every tab alive, so none is torn down when paging.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The adapter asks only when the fragment manager holds no fragment for this page,
                // and it gets the same instance each time.
                return tabs.get(position);
            }

            @Override
            public int getCount() {
                return tabs.size();
            }
        });
        getSysParam();
        getSelfInfo();
    }

    public void showTab(int index) {
        // ViewPager clamps indices outside 0 to 3.
        viewPager.setCurrentItem(index);
    }

    private void getSysParam() {
        new SettingService().getSysParam(new ReqCallback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject data) {
                // The whole answer is stored as JSON text, so readers must parse it again.
                new SPUtil("michat_systemsetting").putString(HttpApi.Setting.GET_SYS_PARAM, data.toString());
                // The answer must hold systemuser; otherwise get returns null and getAsString
                // throws.
                new SPUtil("sys_setting").putString("systemuser", data.get("systemuser").getAsString());
            }

            @Override
            public void onFail(int error, String message) {
            }
        });
    }

    private void getSelfInfo() {
        UserService.getInstance().getUserinfoByself(new PersonalInfo(), new ReqCallback<PersonalInfo>() {
            @Override
            public void onSuccess(PersonalInfo data) {
                // SELF_SEX stays empty until this succeeds.
                AppConstants.SELF_SEX = data.sex;
                UserSession.saveSelfHeadpho(data.headpho);
                UserSession.saveCanVideo(data.canvideo);
                UserSession.saveCanVoice(data.canvoice);
            }

            @Override
            public void onFail(int error, String message) {
            }
        });
    }
}
