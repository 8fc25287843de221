package com.oblafen.tanmei.home.event;

/**
 * Posted when the name shown for a user changes.
 */
public class RefreshNicknameEvent {

    public final String nickname;

    public RefreshNicknameEvent(String nickname) {
        this.nickname = nickname;
    }
}
