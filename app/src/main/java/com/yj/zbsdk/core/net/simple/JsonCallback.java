package com.yj.zbsdk.core.net.simple;

/** The answer to HttpClient's perform, called on the main thread. */
public abstract class JsonCallback<S> {
    public abstract void onSuccess(Response<S, String> response);

    public void onError(Exception e) {
    }

    public void onEnd() {
    }
}
