/*
 * A Java handle for a native disk size reporter. Its state sits behind mHybridData, and the static
 * block loads compactdisk-analytics-jni before any native method runs.
 */
package com.facebook.compactdisk.analytics;

import app.livingroom.NativeLoader;

import com.facebook.jni.HybridData;

public class DiskSizeReporter {
    private HybridData mHybridData;

    private native void addDirectory(String path, long value);

    private static native HybridData initHybrid(DiskSizeReporterHolder diskSizeReporterHolder);

    public native void startRandomDiskSizeReporting();

    static {
        NativeLoader.loadLibrary("compactdisk-analytics-jni");
    }
}
