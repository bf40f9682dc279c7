// Stand-in for React Native's CallInvokerHolderImpl: holds the native CallInvoker through which calls reach a JavaScript runtime's thread.
package com.facebook.react.turbomodule.core;

import com.facebook.jni.HybridData;

public class CallInvokerHolderImpl {
    private final HybridData mHybridData;

    private CallInvokerHolderImpl(HybridData hybridData) {
        this.mHybridData = hybridData;
    }
}
