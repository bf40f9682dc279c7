/*
 * Exposes static native calls that enable, disable and dump a sampling profiler to a file. The
 * static initializer loads jsijniprofiler when the class is first used, before any of these native
 * methods can run. The private constructor prevents instances.
 */
package com.facebook.hermes.instrumentation;

import app.livingroom.NativeLoader;

public class HermesSamplingProfiler {
    public static native void disable();

    public static native void dumpSampledTraceToFile(String str);

    public static native void enable();

    private HermesSamplingProfiler() {
    }

    static {
        NativeLoader.loadLibrary("jsijniprofiler");
    }
}
