/*
 * Carries no state; static A00 returns a newly constructed instance per call.
 */
package X;

public final class _3jp {
    public static _3jp A00() {
        return new _3jp();
    }
}
