package com.oblafen.tanmei.common.api;

/**
 * The server's addresses. The base url is a setting: the system property "api.url", else the
 * stubs/ API server on this machine.
 */
public class HttpApi {

    public static final String BASE_URL = System.getProperty("api.url", "http://127.0.0.1:8090/");

    public static final String GET_SELF_INFO = "user/getself";
    public static final String SET_USER_INFO = "user/setinfo";
    public static final String USER_INTRODUCTION = BASE_URL + "page/agreement.html";
    public static final String USER_POLICY = BASE_URL + "page/policy.html";

    public static class Setting {
        public static final String GET_SYS_PARAM = "setting/getsysparam";
    }
}
