/*
 * Success-or-error hooks for a task that returns no value. DSession.save passes an EmptyCallback
 * subclass to UserLogin.saveInfo.
 */
package com.midavia.ehospital.common.listener;

/**
 * Outcome of a task without a result value.
 */
public interface Callback3 {

    void onSuccess();

    void onError(Throwable e);

    /**
     * Does nothing on either outcome.
     */
    class EmptyCallback implements Callback3 {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onError(Throwable e) {
        }
    }
}
