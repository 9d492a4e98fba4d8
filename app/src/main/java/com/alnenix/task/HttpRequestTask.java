/*
 * Runs one blocking JSON POST on whichever thread executes it and routes each outcome to exactly
 * one RequestListener method: 2xx to onSuccess, other statuses to onFailure, I/O failures to
 * onException.
 */
package com.alnenix.task;

import org.json.JSONObject;

import java.io.IOException;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts the params as a JSON object to the url and hands the answer to the listener.
 */
public class HttpRequestTask implements Runnable {
    /**
     * One client is shared by every task, so all requests reuse the same connection pool.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private final String url;
    private final Map<String, Object> params;
    private final RequestListener listener;

    public HttpRequestTask(String url, Map<String, Object> params, RequestListener listener) {
        this.url = url;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public void run() {
        Request request = new Request.Builder().url(url)
                .post(RequestBody.create(JSON, new JSONObject(params).toString())).build();
        try (Response response = CLIENT.newCall(request).execute()) {
            // The body is read before the status check so that failures also pass the server's
            // error text on; try-with-resources closes the Response and releases its connection.
            String body = response.body().string();
            if (response.isSuccessful()) {
                listener.onSuccess(response.code(), body);
            } else {
                listener.onFailure(response.code(), body, url);
            }
        } catch (IOException e) {
            // Code -1 marks a request that never produced an HTTP status, which keeps it apart
            // from any real status code.
            listener.onException(-1, e.getMessage(), url, e);
        }
    }
}
