package com.oblafen.tanmei.chat.service;

import com.google.gson.JsonObject;
import com.oblafen.tanmei.common.api.ApiClient;
import com.oblafen.tanmei.common.api.HttpApi;
import com.oblafen.tanmei.common.callback.ReqCallback;

/**
 * The self user's relations to other users on the server.
 */
public class FriendshipService {

    /**
     * Follows the user, or unfollows one already followed; answers whether the user is followed now.
     */
    public void followUser(String userid, ReqCallback<Boolean> callback) {
        JsonObject body = new JsonObject();
        body.addProperty("userid", userid);
        ApiClient.post(HttpApi.FOLLOW_USER, body, Boolean.class, callback);
    }

    /**
     * An empty memo name removes the label; answers the name now shown for the user.
     */
    public void setUserMemoName(String userid, String memoName, ReqCallback<String> callback) {
        JsonObject body = new JsonObject();
        body.addProperty("userid", userid);
        body.addProperty("memoname", memoName);
        ApiClient.post(HttpApi.SET_MEMO_NAME, body, String.class, callback);
    }
}
