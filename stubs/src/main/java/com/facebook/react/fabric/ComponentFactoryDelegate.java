// Stand-in for React Native Fabric's ComponentFactoryDelegate: the native component factory that component registries are built on.
package com.facebook.react.fabric;

import com.facebook.jni.HybridData;

public class ComponentFactoryDelegate {
    private final HybridData mHybridData = new HybridData();
}
