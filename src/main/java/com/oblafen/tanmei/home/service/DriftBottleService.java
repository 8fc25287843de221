package com.oblafen.tanmei.home.service;

import com.oblafen.tanmei.common.api.ApiClient;
import com.oblafen.tanmei.common.api.HttpApi;
import com.oblafen.tanmei.common.callback.ReqCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Drift-bottle posts on the server.
 */
public class DriftBottleService {

    public static class Post {
        public String userid;
        public String nickname;
        public String headpho;
        public String content;
        public String time;
        public List<String> images;
    }

    /**
     * A random post by another user. With none, the server fails with a message that says so.
     */
    public void getRandomPost(ReqCallback<Post> callback) {
        ApiClient.post(HttpApi.GET_RANDOM_DYNAMIC, new HashMap<String, Object>(), Post.class, callback);
    }

    /**
     * The photos go as base64 strings.
     */
    public void publish(String content, List<String> photos, ReqCallback<String> callback) {
        Map<String, Object> body = new HashMap<>();
        body.put("content", content);
        body.put("photos", photos);
        ApiClient.post(HttpApi.PUBLISH_DYNAMIC, body, String.class, callback);
    }
}
