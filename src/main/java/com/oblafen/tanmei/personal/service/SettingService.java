/*
 * Posts an empty JSON body to each of two endpoints through ApiClient: the system params come back
 * as a raw JsonObject, and the self info as a PersonalListBean.
 */
package com.oblafen.tanmei.personal.service;

import com.google.gson.JsonObject;
import com.oblafen.tanmei.common.api.ApiClient;
import com.oblafen.tanmei.common.api.HttpApi;
import com.oblafen.tanmei.common.callback.ReqCallback;
import com.oblafen.tanmei.personal.model.PersonalListBean;

/**
 * The app's settings on the server.
 */
public class SettingService {

    public void getSysParam(ReqCallback<JsonObject> callback) {
        ApiClient.post(HttpApi.Setting.GET_SYS_PARAM, new JsonObject(), JsonObject.class, callback);
    }

    /**
     * Same endpoint as UserService.getUserinfoByself, but read into a smaller type.
     */
    public void getMyPam(ReqCallback<PersonalListBean> callback) {
        ApiClient.post(HttpApi.GET_SELF_INFO, new JsonObject(), PersonalListBean.class, callback);
    }
}
