package com.facebook.reactivesocket.livequery.common;

import com.facebook.jni.HybridData;

/**
 * The live-query service, whose work is done by its native peer; an implementation hands that
 * peer in when it is built.
 */
public abstract class LiveQueryService {
    public final HybridData mHybridData;

    public LiveQueryService(HybridData hybridData) {
        this.mHybridData = hybridData;
    }
}
