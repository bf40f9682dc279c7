package com.facebook.http.interfaces;

/**
 * How urgently a network request is sent.
 */
public enum RequestPriority {
    BACKGROUND,
    A04,
    STANDARD,
    INTERACTIVE,
    PREFETCH,
    UNUSED_REQUEST_PRIORITY,
    NON_INTERACTIVE,
    DEFAULT,
    USER_FACING,
    A05,
    A03;

    public static final String TAG = "RequestPriority";
}
