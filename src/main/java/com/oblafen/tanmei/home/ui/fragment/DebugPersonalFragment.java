/*
 * Shows the user's own avatar, name and sex icon, and turns taps on its rows into navigation,
 * quitting or logging out. initView makes the fragment the click listener of each row, and onClick
 * dispatches on the view id. initData starts IMEventService and fetches the user's own data, and
 * setdata writes it into the views only while the fragment is added. Each time the page becomes
 * visible with an activity present, initData runs again, repeating both the service start and the
 * fetch.
 */
package com.oblafen.tanmei.home.ui.fragment;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.oblafen.tanmei.R;
import com.oblafen.tanmei.app.MiChatApplication;
import com.oblafen.tanmei.app.ui.activity.ShareUtil;
import com.oblafen.tanmei.common.api.HttpApi;
import com.oblafen.tanmei.common.callback.ReqCallback;
import com.oblafen.tanmei.common.constants.AppConstants;
import com.oblafen.tanmei.home.HomeIntentManager;
import com.oblafen.tanmei.home.event.ExitAppEvent;
import com.oblafen.tanmei.home.ui.activity.FriendListActivity;
import com.oblafen.tanmei.impush.IMEventService;
import com.oblafen.tanmei.login.ui.activity.LoginActivity;
import com.oblafen.tanmei.personal.UserIntentManager;
import com.oblafen.tanmei.personal.model.PersonalListBean;
import com.oblafen.tanmei.personal.service.SettingService;
import com.oblafen.tanmei.personal.ui.activity.SetUserInfoActivity2;
import com.oblafen.tanmei.personal.ui.activity.SystemSettingMessageActivity;
import com.mm.framework.base.BaseFragment;
import com.mm.framework.widget.CircleImageView;
import com.tencent.TIMCallBack;
import com.tencent.TIMManager;

import org.greenrobot.eventbus.EventBus;

public class DebugPersonalFragment extends BaseFragment implements View.OnClickListener {

    //获取自己的参数
    SettingService settingService = new SettingService();
    @BindView(R.id.debug_personal_follow)
    TextView mFollowText;

    @BindView(R.id.debug_personal_about)
    TextView mAboutText;

    @BindView(R.id.debug_personal_black)
    TextView mBlackText;

    @BindView(R.id.debug_personal_out)
    TextView mOutText;

    @BindView(R.id.debug_personal_notification)
    TextView mNotificationText;

    @BindView(R.id.debug_personal_edit)
    TextView mEditText;

    @BindView(R.id.debug_personal_image)
    CircleImageView mImageView;

    @BindView(R.id.debug_personal_name)
    TextView mNameText;

    @BindView(R.id.debug_personal_sex)
    ImageView mSexImage;

    @BindView(R.id.stv_privacy)
    TextView tvPrivacy;

    @BindView(R.id.stv_agreement)
    TextView tvAgree;

    @BindView(R.id.debug_personal_exit)
    TextView tvExit;

    /**
     * Only ids registered in initView reach this switch.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.stv_agreement:
                // Both legal pages open in the web view with an English title and a URL constant
                // from HttpApi.
                UserIntentManager.navToWebViewActivity(null, "User Agreement", HttpApi.USER_INTRODUCTION, getActivity());
                break;
            case R.id.stv_privacy:
                UserIntentManager.navToWebViewActivity(null, "Privacy Policy", HttpApi.USER_POLICY, getActivity());
                break;
            case R.id.debug_personal_edit:
                Intent editIntent = new Intent(getContext(), SetUserInfoActivity2.class);
                startActivity(editIntent);
                break;
            case R.id.debug_personal_follow:
                Intent followIntent = new Intent(getActivity(), FriendListActivity.class);
                // The extra type=follow is handed to FriendListActivity for it to read.
                followIntent.putExtra("type", "follow");
                startActivity(followIntent);
                break;
            case R.id.debug_personal_notification:
                Intent intent = new Intent(getContext(), SystemSettingMessageActivity.class);

                startActivity(intent);
                break;
            case R.id.debug_personal_black:
                UserIntentManager.navToDenialList(getContext());
                break;
            case R.id.debug_personal_about:
                HomeIntentManager.navtoAboutActivity(getContext());
                break;
            // The ExitAppEvent is posted before the application's exit() is called, so subscribers
            // receive it first.
            case R.id.debug_personal_out:
                EventBus.getDefault().post(new ExitAppEvent());
                MiChatApplication.getContext().exit();
                break;
            // Sets the "flag" preference to true, starts the TIM logout and opens LoginActivity
            // without waiting; both logout callbacks are empty, so a failed logout goes unnoticed
            // here.
            case R.id.debug_personal_exit:
                Intent intents = new Intent(getActivity(), LoginActivity.class);
                ShareUtil.put(getActivity(), "flag", true);
                TIMManager.getInstance().logout(new TIMCallBack() {
                    @Override
                    public void onError(int i, String s) {

                    }

                    @Override
                    public void onSuccess() {

                    }
                });
                startActivity(intents);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.debug_fragment_personal2;
    }


    @Override
    protected void initView() {
        // Every row, tvPrivacy included, uses this fragment as its listener; a view that is not
        // registered here never reaches onClick.
        mFollowText.setOnClickListener(this);
        mAboutText.setOnClickListener(this);
        mBlackText.setOnClickListener(this);
        mOutText.setOnClickListener(this);
        mNotificationText.setOnClickListener(this);
        mEditText.setOnClickListener(this);
        tvAgree.setOnClickListener(this);
        tvExit.setOnClickListener(this);

        tvPrivacy.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        Intent intent = new Intent(getActivity(), IMEventService.class);
        // From Android O onward an app has to use startForegroundService to start a service
        // outside the foreground, and the service must then call startForeground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getActivity().startForegroundService(intent);
        } else {
            getActivity().startService(intent);
        }
        //获取自己信息
        settingService.getMyPam(new ReqCallback<PersonalListBean>() {
            @Override
            public void onSuccess(PersonalListBean personalListBean) {
                setdata(personalListBean);
            }

            // Failures are ignored, so the views keep whatever they showed before.
            @Override
            public void onFail(int error, String message) {
            }
        });
    }


    private void setdata(PersonalListBean personalListBean) {
        // The reply can arrive after the fragment has been detached; returning here keeps the code
        // from loading into views the fragment no longer hosts.
        if (!isAdded()) {
            return;
        }

        Glide.with(this).load(personalListBean.headpho).into(mImageView);
        // The sex icon comes from AppConstants.SELF_SEX, not from the response: "2" selects the
        // lady icon, and any other value the man icon.
        if (AppConstants.SELF_SEX.equals("2")) {
            mSexImage.setBackgroundResource(R.drawable.ranking_age_lady_icon);
        } else {
            mSexImage.setBackgroundResource(R.drawable.ranking_age_man_icon);
        }
        mNameText.setText(personalListBean.nickname);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible once attached re-runs initData; setdata checks isAdded.
        if (isVisibleToUser && getActivity() != null) {
            initData();
        }
    }
}
