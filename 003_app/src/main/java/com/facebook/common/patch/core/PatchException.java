package com.facebook.common.patch.core;

/**
 * A patch could not be applied to its base file.
 */
public class PatchException extends Exception {
    public PatchException(String message) {
        super(message);
    }

    public PatchException(String message, Throwable cause) {
        super(message, cause);
    }
}
