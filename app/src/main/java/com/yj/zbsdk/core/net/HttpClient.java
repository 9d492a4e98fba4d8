/*
 * Builds a POST request from a URL, headers and either a form of params or a set body, and runs it
 * on one shared OkHttp client. OkHttp answers on a background thread, and every outcome is posted
 * to the main looper. There the callback gets onSuccess or onError, always followed by onEnd. A
 * failed body read or a non-2xx status goes through the same failure path as a network error.
 */
package com.yj.zbsdk.core.net;

import android.os.Handler;
import android.os.Looper;

import com.yj.zbsdk.core.net.simple.JsonCallback;
import com.yj.zbsdk.core.net.simple.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The SDK's HTTP client: POSTs the params as a form (or the body set), answers on the main thread. */
public final class HttpClient {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static Builder request(String url) {
        return new Builder(url);
    }

    public static final class Builder {
        private final String url;
        private final FormBody.Builder form = new FormBody.Builder();
        private final Headers.Builder headers = new Headers.Builder();
        private RequestBody body;

        Builder(String url) {
            this.url = url;
        }

        /** A null value is left out. */
        public Builder addParam(String key, Object value) {
            // Values are sent as text, for example 3 becomes "3".
            if (value != null) form.add(key, String.valueOf(value));
            return this;
        }

        public Builder addHeader(String key, String value) {
            headers.add(key, value);
            return this;
        }

        public Builder setBody(RequestBody body) {
            this.body = body;
            return this;
        }

        /** onSuccess for a 2xx answer, onError for a failed call or another status; onEnd after either. */
        public void perform(JsonCallback<String> callback) {
            Request request = new Request.Builder().url(url).headers(headers.build())
                    .post(body != null ? body.body : form.build()).build();
            CLIENT.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    MAIN.post(() -> {
                        callback.onError(e);
                        callback.onEnd();
                    });
                }

                @Override
                public void onResponse(Call call, okhttp3.Response response) {
                    String text;
                    // The body is read before the status is checked, so an error message can carry
                    // the server's answer; closing the response afterwards frees the connection.
                    try (okhttp3.Response r = response) {
                        text = r.body().string();
                    } catch (IOException e) {
                        onFailure(call, e);
                        return;
                    }
                    if (!response.isSuccessful()) {
                        // For example, a 500 answer becomes an error whose message starts with
                        // "HTTP 500: " followed by the body.
                        onFailure(call, new IOException("HTTP " + response.code() + ": " + text));
                        return;
                    }
                    MAIN.post(() -> {
                        callback.onSuccess(new Response<>(text));
                        callback.onEnd();
                    });
                }
            });
        }
    }
}
