/*
 * Three hooks for an asynchronous result. Utils.addSubscribe calls onSuccess or onError and then
 * onFinish. EmptyCallback lets a caller override only the hooks it needs, as DSession.await does.
 */
package com.midavia.ehospital.common.listener;

import com.midavia.ehospital.common.exception.SystemException;

/**
 * Result of an asynchronous call: onSuccess or onError, then onFinish, all on the main thread.
 */
public interface Callback<T> {

    void onSuccess(T result);

    void onError(SystemException e);

    void onFinish();

    /**
     * Does nothing on any event; callers override only the events they handle.
     */
    class EmptyCallback<T> implements Callback<T> {
        @Override
        public void onSuccess(T result) {
        }

        @Override
        public void onError(SystemException e) {
        }

        @Override
        public void onFinish() {
        }
    }
}
