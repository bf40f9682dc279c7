package com.facebook.java2js;

/**
 * An error thrown by the JavaScript a JSContext runs, carried into Java with its message.
 */
public class JSException extends RuntimeException {
    public JSException(String message) {
        super(message);
    }

    public JSException(String message, Throwable cause) {
        super(message, cause);
    }
}
