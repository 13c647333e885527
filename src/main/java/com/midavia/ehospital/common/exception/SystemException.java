/*
 * Wraps a lower-level cause, with its message, into one checked type, as AppUtils and Utils do.
 */
package com.midavia.ehospital.common.exception;

/**
 * A failure handed to callers, carrying the message of what went wrong.
 */
public class SystemException extends Exception {

    public SystemException(String message, Throwable cause) {
        super(message, cause);
    }
}
