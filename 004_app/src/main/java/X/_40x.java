/*
 * A class with no fields, whose static A00 returns a new instance per call.
 */
package X;

public final class _40x {
    public static _40x A00() {
        return new _40x();
    }
}
