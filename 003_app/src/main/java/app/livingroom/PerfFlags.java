/*
 * Holds one process-wide static flag, countJniCalls, which stays false until code sets it.
 */
package app.livingroom;

public final class PerfFlags {
    public static boolean countJniCalls;

    private PerfFlags() {
    }
}
