/*
 * Carries no state, and static A00 returns a freshly constructed instance on each call.
 */
package X;

public final class _2fy {
    public static _2fy A00() {
        return new _2fy();
    }
}
