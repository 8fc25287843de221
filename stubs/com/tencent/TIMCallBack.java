// Stand-in for Tencent IM's callback (the IM service can't be had here).
package com.tencent;

public interface TIMCallBack {

    void onError(int code, String desc);

    void onSuccess();
}
