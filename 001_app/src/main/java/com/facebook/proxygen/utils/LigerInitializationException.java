package com.facebook.proxygen.utils;

/** Thrown when the native network stack (liger) can't be set up. */
public class LigerInitializationException extends RuntimeException {
    public LigerInitializationException(String message) {
        super(message);
    }
}
