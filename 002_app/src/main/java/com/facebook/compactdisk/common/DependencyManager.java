/*
 * Wraps a native object set up from four paths, an executor, an analytics logger, a flag and
 * config items, after loading compactdisk-common-jni. The constructor records in Java whether
 * every path is non-empty, then passes all of its arguments to native initialization.
 */
package com.facebook.compactdisk.common;

import app.livingroom.NativeLoader;

import com.facebook.jni.HybridClassBase;

import java.util.concurrent.ScheduledExecutorService;

public class DependencyManager extends HybridClassBase {
    public final boolean mHasValidPaths;

    public native void triggerLazyDispatcher();

    static {
        NativeLoader.loadLibrary("compactdisk-common-jni");
    }

    public DependencyManager(String firstPath, String secondPath, String thirdPath, String fourthPath, ScheduledExecutorService scheduledExecutorService, XAnalyticsLogger xAnalyticsLogger, boolean flag, ExperimentationConfigItem[] configItems) {
        // Paths are valid only when none of them is empty.
        boolean hasValidPaths = false;
        // An empty path makes this false; for example, "" as the second path gives false even when
        // the other three are set. A null path throws NullPointerException here, before any native
        // code runs.
        if (!firstPath.isEmpty() && !secondPath.isEmpty() && !thirdPath.isEmpty() && !fourthPath.isEmpty()) {
            hasValidPaths = true;
        }
        this.mHasValidPaths = hasValidPaths;
        // Runs whatever the value of mHasValidPaths.
        initHybrid(firstPath, secondPath, thirdPath, fourthPath, scheduledExecutorService, xAnalyticsLogger, flag, configItems);
    }

    private native void initHybrid(String firstPath, String secondPath, String thirdPath, String fourthPath, ScheduledExecutorService scheduledExecutorService, XAnalyticsLogger xAnalyticsLogger, boolean flag, ExperimentationConfigItem[] configItems);
}
