package com.zaltavia.frame.common.mvvm

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/** An Observer whose subclasses take only onNext; errors are logged on their way (RxAdapter.exceptionTransformer). */
abstract class BaseObserver<T> : Observer<T> {
    override fun onSubscribe(d: Disposable) {}

    override fun onError(e: Throwable) {}

    override fun onComplete() {}
}
