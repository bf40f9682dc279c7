package com.facebook.reactivesocket;

import com.facebook.jni.HybridData;

/**
 * Who the live-query client speaks for (the app, device and user), held by its native peer, which
 * the live-query service reads when it is built. The peer is made by the native socket library.
 */
public class ClientInfo {
    public final HybridData mHybridData;

    public ClientInfo(HybridData hybridData) {
        this.mHybridData = hybridData;
    }
}
