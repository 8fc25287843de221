package com.oblafen.tanmei.personal.model;

/**
 * Another user as the server answers it; memoname is the self user's label for them.
 */
public class OtherUserInfo extends PersonalInfo {
    public String userid;
    public String memoname;
    public boolean isfollow;
}
