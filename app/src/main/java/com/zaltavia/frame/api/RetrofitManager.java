package com.zaltavia.frame.api;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zaltavia.frame.api.http.TokenManager;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for the app backend (Gson, RxJava 2). With the system property app.server set, every request goes to
 * that scheme, host and port, its path kept.
 */
public class RetrofitManager {
    public static final String JsonMediaType = "application/json; charset=utf-8";
    private static final Gson GSON = new Gson();
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder().addInterceptor(chain -> {
        Request request = chain.request();
        String server = System.getProperty("app.server");
        if (server == null || server.isEmpty()) return chain.proceed(request);
        HttpUrl to = HttpUrl.get(server);
        HttpUrl url = request.url().newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build();
        return chain.proceed(request.newBuilder().url(url).build());
    }).build();
    private static final RetrofitManager INSTANCE = new RetrofitManager("http://user.api.appserver.example/");

    private final Retrofit mRetrofit;

    protected RetrofitManager(String baseUrl) {
        mRetrofit = new Retrofit.Builder().baseUrl(baseUrl).client(CLIENT)
                .addConverterFactory(GsonConverterFactory.create(GSON))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static RetrofitManager getInstance() {
        return INSTANCE;
    }

    public Retrofit getmRetrofit() {
        return mRetrofit;
    }

    /** The JSON body of a request: the fields of params (may be null) and the user's token. */
    public String getParams(Object params) {
        JsonObject json = params == null ? new JsonObject() : GSON.toJsonTree(params).getAsJsonObject();
        json.addProperty("token", TokenManager.getToken());
        return json.toString();
    }
}
