package com.facebook.mediastreaming.opt.transport;

import com.facebook.jni.HybridData;
import com.facebook.proxygen.RootCACallbacks;

/** The native TLS context the streaming transport uses; subclasses pick the store file and root CAs. */
public abstract class SSLFactoryHolder {
    public HybridData mHybridData;

    public static native HybridData initHybridData(String storePath, boolean verifyPeers, RootCACallbacks rootCaCallbacks);
}
