package com.facebook.compactdisk.common;

import X._0Kd;

import com.facebook.jni.HybridData;

public class AnalyticsEventReporterHolder {
    /**
     * fbjni looks this field up by name; keep it named mHybridData.
     */
    private HybridData mHybridData;

    private native HybridData initHybrid(XAnalyticsLogger xAnalyticsLogger);

    static {
        _0Kd.A07("compactdisk-common-jni");
    }
}
