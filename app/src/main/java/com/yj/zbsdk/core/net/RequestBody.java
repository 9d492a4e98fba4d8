package com.yj.zbsdk.core.net;

/** A request body set with HttpClient's setBody, handed on to OkHttp. */
public class RequestBody {
    final okhttp3.RequestBody body;

    RequestBody(okhttp3.RequestBody body) {
        this.body = body;
    }
}
