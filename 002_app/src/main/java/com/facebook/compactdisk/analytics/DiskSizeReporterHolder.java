/*
 * A Java handle for a native object that initHybrid builds from an analytics event reporter
 * holder, a string and a scheduled executor. compactdisk-analytics-jni is loaded when the class
 * loads.
 */
package com.facebook.compactdisk.analytics;

import app.livingroom.NativeLoader;

import com.facebook.compactdisk.common.AnalyticsEventReporterHolder;
import com.facebook.jni.HybridData;

import java.util.concurrent.ScheduledExecutorService;

public class DiskSizeReporterHolder {
    private HybridData mHybridData;

    private static native HybridData initHybrid(AnalyticsEventReporterHolder analyticsEventReporterHolder, String str, ScheduledExecutorService scheduledExecutorService);

    static {
        NativeLoader.loadLibrary("compactdisk-analytics-jni");
    }
}
