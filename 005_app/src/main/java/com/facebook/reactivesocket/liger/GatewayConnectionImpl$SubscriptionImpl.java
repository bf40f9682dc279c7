/*
 * Java handle for a native subscription: cancel and request(count) run natively against the object
 * tied to the stored HybridData.
 */
package com.facebook.reactivesocket.liger;

import app.livingroom.NativeLoader;
import com.facebook.jni.HybridData;
import com.facebook.reactivesocket.Subscription;

public class GatewayConnectionImpl$SubscriptionImpl implements Subscription {
    private final HybridData mHybridData;

    public native void cancel();

    public native void request(int count);

    static {
        // Runs before the class is first used, so the native methods can bind.
        NativeLoader.loadLibrary("reactivesocket");
    }

    public GatewayConnectionImpl$SubscriptionImpl(HybridData hybridData) {
        this.mHybridData = hybridData;
    }
}
