/*
 * Rx helpers for network calls. A transformer moves work onto the IO scheduler, delivers on the
 * Android main thread and checks each response's code. An error mapper turns any failure into
 * ExceptionHandle's ResponseException. The code check shows a toast for some codes but passes
 * every item on unchanged.
 */
package com.soltavel.smartfamilyapp.model.http.observer;

import com.soltavel.smartfamilyapp.model.bean.ResponseData;
import com.soltavel.smartfamilyapp.model.http.ExceptionHandle;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

public class ObserverSet {
    /**
     * Read once when the class loads, so a later locale change is not seen here, unlike
     * ExceptionHandle, which reads it on each call.
     */
    private static boolean isChinese = !Locale.getDefault().getLanguage().equals("en");

    /**
     * Applying the transformer subscribes the given observer itself, inside apply, and hands back
     * that same chain.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers(final Observer<T> observer){
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                Observable<T> observableT = upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(ObserverSet.<T>getAppErrorHandler());
                observableT.subscribe(observer);
                return observableT;
            }
        };
    }

    /**
     * Each item must be a ResponseData, or the cast throws and map sends the error downstream as
     * onError. Code 1 and any unlisted code pass silently; 403 and 404 show a long toast. Because
     * map comes after observeOn, the toast runs on the main thread.
     */
    protected static <T> Function<T,T> getAppErrorHandler() {

        return new Function<T, T>() {

            @Override
            public T apply(T t) throws Exception {

                ResponseData response = (ResponseData) t;
                int code = response.getCode();
                switch (code) {
                    case 1:
                        break;
                    case 403://ToKen过期
                        ToastUtils.showLong(isChinese?"ToKen过期，请退出重新登录":"Token expired, please log out and log in again");
                        break;
                    case 404:
                        ToastUtils.showLong(isChinese?"服务器超时,请检查网络":"Server timeout, please check your network");
                        break;
                }
                return t;
            }
        };
    }

    /**
     * For use with onErrorResumeNext: it replaces any error with one carrying the mapped
     * ResponseException, so downstream sees its code and message.
     */
    public static class HttpResponseFunc<T> implements Function<Throwable, Observable<T>> {

        @Override
        public Observable<T> apply(Throwable throwable) throws Exception {
            return Observable.error(ExceptionHandle.handleException(throwable));
        }
    }

}
