// Stand-in for React Native Fabric's StateWrapperImpl: the native holder of a view's shared state that Fabric hands to view managers.
package com.facebook.react.fabric;

import com.facebook.jni.HybridData;

public class StateWrapperImpl {
    private final HybridData mHybridData = new HybridData();
}
