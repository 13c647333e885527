/*
 * Moves an Observable's work to the io scheduler and delivers the outcome to a Callback on the
 * main thread.
 */
package com.midavia.ehospital.common.utils;

import com.midavia.ehospital.common.exception.SystemException;
import com.midavia.ehospital.common.listener.Callback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class Utils {

    /**
     * Runs the call on an io thread and reports on the main thread: onSuccess with each result or
     * onError with the failure's message, then onFinish. A stream that ends without either (its
     * screen went) reports nothing.
     */
    public static <T> void addSubscribe(Observable<T> observable, Callback<T> callback) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    callback.onSuccess(result);
                    callback.onFinish();
                }, e -> {
                    // The error is wrapped so Callback users handle only SystemException. Its
                    // message is null when the cause had none.
                    callback.onError(new SystemException(e.getMessage(), e));
                    callback.onFinish();
                });
    }
}
