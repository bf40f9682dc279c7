package com.facebook.reactivesocket;

/**
 * Hears what the gateway sends back on a request channel; its implementers give the handling.
 */
public interface RequesterCallback {
}
