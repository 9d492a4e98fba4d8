package com.yj.zbsdk.core.net.simple;

/** A successful answer: its body. */
public final class Response<S, F> {
    private final S data;

    public Response(S data) {
        this.data = data;
    }

    public S getData() {
        return data;
    }
}
