/*
 * The self info as SettingService.getMyPam reads it: only the head photo and the nickname.
 */
package com.oblafen.tanmei.personal.model;

public class PersonalListBean {
    public String headpho;
    public String nickname;
}
