/*
 * Creates a native peer for a component factory delegate and keeps the returned HybridData handle.
 * The static block loads the native library first, so the native initHybrid can be bound.
 */
package com.facebook.fbreact.fabric.components;

import app.livingroom.NativeLoader;

import com.facebook.jni.HybridData;
import com.facebook.react.fabric.ComponentFactoryDelegate;

public class CatalystRegistry {
    private final HybridData mHybridData;

    static {
        NativeLoader.loadLibrary("catalystcomponents");
    }

    public CatalystRegistry(ComponentFactoryDelegate componentFactoryDelegate) {
      this.mHybridData = initHybrid(componentFactoryDelegate);
    }

    private native HybridData initHybrid(ComponentFactoryDelegate componentFactoryDelegate);
}
