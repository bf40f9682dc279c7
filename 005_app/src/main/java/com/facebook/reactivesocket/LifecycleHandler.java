package com.facebook.reactivesocket;

/**
 * Hears the gateway connection's lifecycle; its implementers give the handling.
 */
public interface LifecycleHandler {
}
