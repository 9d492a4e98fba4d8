/*
 * A second Retrofit instance on another base URL. It shares the parent's client, Gson and
 * app.server redirect, and getParamsZb builds the same token-bearing JSON as getParams.
 */
package com.zaltavia.frame.api;

/** Retrofit for the crowdsourcing backend; see RetrofitManager. */
public class RetrofitManagerZb extends RetrofitManager {
    public static final String JsonMediaType = RetrofitManager.JsonMediaType;
    private static final RetrofitManagerZb INSTANCE = new RetrofitManagerZb();

    private RetrofitManagerZb() {
        super("http://crowd.user.api.appserver.example/");
    }

    public static RetrofitManagerZb getInstance() {
        return INSTANCE;
    }

    public String getParamsZb(Object params) {
        return getParams(params);
    }
}
