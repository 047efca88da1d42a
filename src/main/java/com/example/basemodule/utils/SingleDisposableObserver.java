package com.example.basemodule.utils;

import io.reactivex.observers.DisposableObserver;

/**
 * Observer where subclasses only handle the values; errors are printed, completion is ignored.
 */
public abstract class SingleDisposableObserver<T> extends DisposableObserver<T> {

    @Override
    public void onNext(T t) {
        handleData(t);
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
    }

    protected abstract void handleData(T data);
}
