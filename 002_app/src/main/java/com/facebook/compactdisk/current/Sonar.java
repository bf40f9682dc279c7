/*
 * A native-backed object set up from a DependencyManager. Its private native methods start and
 * stop it and return strings for cache metas, for stats, and for events.
 */
package com.facebook.compactdisk.current;

import app.livingroom.NativeLoader;

import com.facebook.compactdisk.common.DependencyManager;
import com.facebook.jni.HybridClassBase;

public class Sonar extends HybridClassBase {
    private native void initHybrid(DependencyManager dependencyManager);

    private native String native_getCacheMetas(String str);

    private native String native_getEventsAndClear();

    private native String native_getStats();

    private native void native_start();

    private native void native_stop();

    static {
        NativeLoader.loadLibrary("compactdisk-current-jni");
    }
}
