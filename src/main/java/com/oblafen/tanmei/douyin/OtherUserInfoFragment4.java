/*
 * getInstance packs userid and the request param under the keys that
 * OtherUserInfoFragmentSlide.initData reads; all behaviour is inherited.
 */
package com.oblafen.tanmei.douyin;

import android.os.Bundle;

import com.oblafen.tanmei.home.params.OtherUserInfoReqParam;

/**
 * The other user's profile as OtherUserInfoActivity shows it.
 */
public class OtherUserInfoFragment4 extends OtherUserInfoFragmentSlide {

    public static OtherUserInfoFragment4 getInstance(String userid, OtherUserInfoReqParam reqParam) {
        OtherUserInfoFragment4 fragment = new OtherUserInfoFragment4();
        Bundle args = new Bundle();
        args.putString("userid", userid);
        // reqParam may be null; initData then builds an empty one.
        args.putParcelable("reqparam", reqParam);
        fragment.setArguments(args);
        return fragment;
    }
}
