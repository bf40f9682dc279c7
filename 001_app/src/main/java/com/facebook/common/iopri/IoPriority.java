// Stand-in for the native library behind the I/O priority calls (the .so is not here): the raw
// value is worked out in Java, as the kernel's ioprio encoding has it.
package com.facebook.common.iopri;

public final class IoPriority {
    /** The bits of a raw value above the level hold the priority class. */
    private static final int CLASS_SHIFT = 13;

    /** The computation needs no library here, so it is always available. */
    public static final boolean sLibLoaded = true;

    private IoPriority() {
    }

    /** The raw I/O priority of the class with the level within it, as ioprio_set takes it. */
    public static int nativeGetRawIoPriValue(int ioClass, int level) {
        return (ioClass << CLASS_SHIFT) | level;
    }
}
