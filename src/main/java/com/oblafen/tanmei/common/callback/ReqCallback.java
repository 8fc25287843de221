package com.oblafen.tanmei.common.callback;

/**
 * The answer of a server request, given on the main thread.
 */
public interface ReqCallback<T> {

    void onSuccess(T data);

    void onFail(int error, String message);
}
