package com.facebook.reactivesocket;

/**
 * The sending end of an open request channel: each payload goes to the gateway with its metadata.
 */
public interface UpstreamSubscriber {
    void sendNext(String payload, String metadata);
}
