package com.facebook.common.perftest;

import app.livingroom.InjectorLike;

import com.facebook.common.perftest.base.PerfTestConfigBase;

/**
 * The injected answer to whether this process runs a performance test; the flags themselves are
 * read once from the system properties by PerfTestConfigBase.
 */
public final class PerfTestConfig {
    private static final PerfTestConfig INSTANCE = new PerfTestConfig();

    private PerfTestConfig() {
    }

    public static PerfTestConfig A00(InjectorLike injector) {
        return INSTANCE;
    }

    public boolean isRunningPerfTest() {
        return PerfTestConfigBase.isRunningPerfTest();
    }
}
