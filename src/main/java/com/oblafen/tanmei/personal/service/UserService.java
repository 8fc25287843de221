/*
 * A single shared instance for profile requests. Each method posts its argument as the body to one
 * HttpApi endpoint through ApiClient, and the callback gets the answer as the given type. Photos
 * are sent as a one-entry map under "photo", Base64 with no line breaks.
 */
package com.oblafen.tanmei.personal.service;

import android.util.Base64;

import com.oblafen.tanmei.common.api.ApiClient;
import com.oblafen.tanmei.common.api.HttpApi;
import com.oblafen.tanmei.common.callback.ReqCallback;
import com.oblafen.tanmei.home.params.OtherUserInfoReqParam;
import com.oblafen.tanmei.personal.model.OtherUserInfo;
import com.oblafen.tanmei.personal.model.PersonalInfo;

import java.util.Collections;
import java.util.Map;

/**
 * The user's own profile, and other users' profiles, on the server.
 */
public class UserService {

    /**
     * Created eagerly when the class loads, so getInstance always returns this same object.
     */
    private static final UserService instance = new UserService();

    public static UserService getInstance() {
        return instance;
    }

    /**
     * The passed PersonalInfo itself is the request body.
     */
    public void getUserinfoByself(PersonalInfo personalInfo, ReqCallback<PersonalInfo> callback) {
        ApiClient.post(HttpApi.GET_SELF_INFO, personalInfo, PersonalInfo.class, callback);
    }

    /**
     * The server keeps the fields that are sent and leaves the others as they were.
     */
    public void setUserinfo(PersonalInfo personalInfo, ReqCallback<String> callback) {
        ApiClient.post(HttpApi.SET_USER_INFO, personalInfo, String.class, callback);
    }

    public void getOtherUserInfo(OtherUserInfoReqParam param, ReqCallback<OtherUserInfo> callback) {
        ApiClient.post(HttpApi.GET_OTHER_INFO, param, OtherUserInfo.class, callback);
    }

    /**
     * The answer is read as a Boolean.
     */
    public void faceAuth(byte[] photo, ReqCallback<Boolean> callback) {
        ApiClient.post(HttpApi.FACE_AUTH, photoBody(photo), Boolean.class, callback);
    }

    public void uploadHeadpho(byte[] image, ReqCallback<String> callback) {
        ApiClient.post(HttpApi.UPLOAD_HEADPHO, photoBody(image), String.class, callback);
    }

    private static Map<String, String> photoBody(byte[] image) {
        // NO_WRAP keeps the encoding on one line; each 3 bytes become 4 characters, so a 3-byte
        // image is sent as a 4-character string.
        return Collections.singletonMap("photo", Base64.encodeToString(image, Base64.NO_WRAP));
    }
}
