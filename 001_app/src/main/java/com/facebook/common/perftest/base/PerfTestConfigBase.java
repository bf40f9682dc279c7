package com.facebook.common.perftest.base;

/**
 * Whether the process runs as a performance test. Set once from the "perftest" system property,
 * which a perf-test harness passes to the process; ordinary runs leave every flag off.
 */
public final class PerfTestConfigBase {
    public static final boolean isRunningPerfTest = Boolean.getBoolean("perftest");
    /** Perf-test run that skips interactive steps (tagging, prompts). */
    public static final boolean A00 = isRunningPerfTest;
    /** Perf-test run that drops performance events instead of sending them. */
    public static final boolean A03 = isRunningPerfTest && Boolean.getBoolean("perftest.drop_events");
    /** Perf-test run that keeps normal sampling. */
    public static final boolean A05 = isRunningPerfTest && Boolean.getBoolean("perftest.keep_sampling");
    /** Perf-test run that waits for prefetches to finish. */
    public static final boolean A06 = isRunningPerfTest;

    public PerfTestConfigBase() {
    }

    public static boolean A01() {
        return isRunningPerfTest;
    }

    public static boolean isRunningPerfTest() {
        return isRunningPerfTest;
    }

    public static boolean isEnabled() {
        return isRunningPerfTest;
    }
}
