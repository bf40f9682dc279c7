package com.facebook.reactivesocket;

import com.facebook.jni.HybridData;

/**
 * Makes the socket clients the live-query service talks to the server through; the work is done
 * by its native peer, made by the native socket library.
 */
public class LithiumClientFactory {
    public final HybridData mHybridData;

    public LithiumClientFactory(HybridData hybridData) {
        this.mHybridData = hybridData;
    }
}
