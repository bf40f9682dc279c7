/*
 * A Java handle whose native state, built from an XAnalyticsLogger, is held in mHybridData.
 * compactdisk-common-jni loads with the class.
 */
package com.facebook.compactdisk.common;

import app.livingroom.NativeLoader;

import com.facebook.jni.HybridData;

public class AnalyticsEventReporterHolder {
    private HybridData mHybridData;

    private native HybridData initHybrid(XAnalyticsLogger xAnalyticsLogger);

    static {
        NativeLoader.loadLibrary("compactdisk-common-jni");
    }
}
