package com.facebook.tigon;

import com.facebook.jni.HybridData;

import java.util.concurrent.Executor;

/**
 * A Tigon network service whose request engine is native: the Java object keeps the handle on its
 * native peer and the executor its callbacks run on (none: they run on the network thread).
 */
public abstract class TigonXplatService {
    protected final HybridData mHybridData;
    protected final Executor mCallbackExecutor;

    public TigonXplatService(HybridData hybridData, Executor callbackExecutor) {
        this.mHybridData = hybridData;
        this.mCallbackExecutor = callbackExecutor;
    }
}
