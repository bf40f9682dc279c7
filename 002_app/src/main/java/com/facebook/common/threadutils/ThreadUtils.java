/*
 * Loads threadutils-jni and then builds the single private instance in one static block. Its
 * affinity mask sets one bit per core, so four cores give (1 << 4) - 1 = 15.
 */
package com.facebook.common.threadutils;

import app.livingroom.NativeLoader;

import app.livingroom.CpuFrequencyInfo;

public class ThreadUtils {
    private static final ThreadUtils THE_ONE;
    // One bit set for each available core.
    private int mMaxAffinityMask = (1 << CpuFrequencyInfo.coreCounter.getCoreCount()) - 1;

    private static native void nativeSetThreadAffinityMask(int threadId, int mask);

    static {
        NativeLoader.loadLibrary("threadutils-jni");
        THE_ONE = new ThreadUtils();
    }

    private ThreadUtils() {
    }
}
