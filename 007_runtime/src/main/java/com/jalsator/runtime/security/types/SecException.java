package com.jalsator.runtime.security.types;

import com.jalsator.runtime.security.SecurityResult;

/**
 * An item operation that can't go on, with the result its caller gets.
 */
public class SecException extends Exception {
    private final SecurityResult mResult;

    public SecException(SecurityResult result, String message) {
        super(message);
        mResult = result;
    }

    public SecurityResult getResult() {
        return mResult;
    }
}
