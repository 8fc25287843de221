/*
 * Paths here are relative and ApiClient.post prefixes BASE_URL to them, while the two page
 * constants are already full urls.
 */
package com.oblafen.tanmei.common.api;

/**
 * The server's addresses. The base url is a setting: the system property "api.url", else the
 * stubs/ API server on this machine.
 */
public class HttpApi {

    /**
     * Read once when the class loads, so setting the property later has no effect. The base must
     * end with a slash because paths are appended directly.
     */
    public static final String BASE_URL = System.getProperty("api.url", "http://127.0.0.1:8090/");

    public static final String GET_SELF_INFO = "user/getself";
    public static final String SET_USER_INFO = "user/setinfo";
    public static final String GET_RANDOM_DYNAMIC = "dynamic/random";
    public static final String PUBLISH_DYNAMIC = "dynamic/publish";
    public static final String GET_OTHER_INFO = "user/getother";
    public static final String FOLLOW_USER = "friend/follow";
    public static final String SET_MEMO_NAME = "friend/setmemoname";
    public static final String FACE_AUTH = "user/faceauth";
    public static final String UPLOAD_HEADPHO = "user/uploadheadpho";
    public static final String USER_INTRODUCTION = BASE_URL + "page/agreement.html";
    public static final String USER_POLICY = BASE_URL + "page/policy.html";

    public static class Setting {
        /**
         * HomeActivity also uses this path as a shared-preference key.
         */
        public static final String GET_SYS_PARAM = "setting/getsysparam";
    }
}
