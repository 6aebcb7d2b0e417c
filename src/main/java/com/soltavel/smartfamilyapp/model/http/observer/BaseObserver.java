/*
 * Maps RxJava's four Observer calls onto two abstract ones. onSubscribe and onComplete are empty,
 * so the Disposable is not kept and completion reaches no subclass; only items and errors do.
 */
package com.soltavel.smartfamilyapp.model.http.observer;

import com.soltavel.smartfamilyapp.model.http.ExceptionHandle;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 每个请求的观察者: 返回的数据交给 onSuccess (code 由调用方判断), 异常经 ExceptionHandle 转换后交给 onFailure
 */
public abstract class BaseObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onFailure(ExceptionHandle.handleException(e));
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(T bean);

    public abstract void onFailure(ExceptionHandle.ResponseException e);
}
