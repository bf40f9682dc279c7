package com.facebook.compactdisk.analytics;

import X._0Kd;

import com.facebook.jni.HybridData;

public class DiskSizeReporter {
    /**
     * fbjni finds the native peer through this field's exact name; do not rename it.
     */
    private HybridData mHybridData;

    private native void addDirectory(String path, long value);

    private static native HybridData initHybrid(DiskSizeReporterHolder diskSizeReporterHolder);

    public native void startRandomDiskSizeReporting();

    static {
        _0Kd.A07("compactdisk-analytics-jni");
    }
}
