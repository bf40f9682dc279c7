package com.facebook.compactdisk.common;

/**
 * Receives the analytics events the native compact disk code raises: the event name, the module
 * that raised it, its fields as JSON text and the time it happened.
 */
public interface XAnalyticsLogger {
    void logEvent(String name, String module, String value, String eventTime);
}
