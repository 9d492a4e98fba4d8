package com.zaltavia.frame.api.http;

import android.util.Log;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class RxAdapter {
    private RxAdapter() {
    }

    /** Requests on the io scheduler, answers on the main thread. */
    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** Logs a failed request before its error reaches the observer. */
    public static <T> ObservableTransformer<T, T> exceptionTransformer() {
        return upstream -> upstream.doOnError(e -> Log.e("RxAdapter", "request failed", e));
    }
}
