/*
 * post hands the work to a shared thread pool. It joins HttpApi.BASE_URL and path, writes body as
 * UTF-8 JSON in a POST, reads the whole answer as a JsonObject and, when errno is 0, converts
 * content to type. Any exception on the way becomes errno -1 with the exception's message, such as
 * a failed connection, an HTTP error status (getInputStream throws for these) or a missing field.
 * The outcome is then posted to the main looper.
 */
package com.oblafen.tanmei.common.api;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.oblafen.tanmei.common.callback.ReqCallback;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Posts a request to the server on a background thread. The body goes as JSON; the answer is
 * {"errno", "msg", "content"}, and content is parsed into the given type with Gson. The callback
 * runs on the main thread.
 */
public class ApiClient {

    /**
     * A cached pool reuses idle threads and adds one for each request that arrives while the
     * others are busy.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    private static final Gson gson = new Gson();

    public static <T> void post(final String path, final Object body, final Type type, final ReqCallback<T> callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                int errno;
                String msg;
                T data = null;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(HttpApi.BASE_URL + path).openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                    OutputStream out = connection.getOutputStream();
                    out.write(gson.toJson(body).getBytes(StandardCharsets.UTF_8));
                    out.close();
                    JsonObject answer = gson.fromJson(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8), JsonObject.class);
                    errno = answer.get("errno").getAsInt();
                    msg = answer.get("msg").getAsString();
                    if (errno == 0) {
                        // A missing or JSON-null content gives null data, which onSuccess then
                        // receives.
                        data = gson.fromJson(answer.get("content"), type);
                    }
                } catch (Exception e) {
                    errno = -1;
                    // String.valueOf turns a null message into the text null, so onFail never gets
                    // a null message.
                    msg = String.valueOf(e.getMessage());
                }
                // Copies into finals because the main-thread Runnable can capture only effectively
                // final locals.
                final int error = errno;
                final String message = msg;
                final T result = data;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (error == 0) {
                            callback.onSuccess(result);
                        } else {
                            callback.onFail(error, message);
                        }
                    }
                });
            }
        });
    }
}
