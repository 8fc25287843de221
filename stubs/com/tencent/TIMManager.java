// Stand-in for Tencent IM's manager: an in-memory IM (the IM service can't be had here).
package com.tencent;

public class TIMManager {

    private static final TIMManager instance = new TIMManager();

    public static TIMManager getInstance() {
        return instance;
    }

    public void logout(TIMCallBack callBack) {
        callBack.onSuccess();
    }
}
