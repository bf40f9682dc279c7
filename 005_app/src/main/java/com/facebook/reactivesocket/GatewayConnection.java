package com.facebook.reactivesocket;

import com.facebook.jni.HybridData;

/**
 * A connection to the app's reactive socket gateway: it follows the app between background and
 * foreground, opens request channels to the gateway's services, and is shut down once.
 */
public abstract class GatewayConnection {
    protected final HybridData mHybridData;

    public GatewayConnection(HybridData hybridData) {
        this.mHybridData = hybridData;
    }

    public abstract void onBackground();

    public abstract void onForeground();

    public abstract UpstreamSubscriber requestChannel(String serviceName, String methodName, RequesterCallback requesterCallback);

    public abstract void shutdown();
}
