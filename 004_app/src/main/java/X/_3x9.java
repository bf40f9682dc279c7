/*
 * A class with no fields, whose static A00 returns a new instance per call.
 */
package X;

public final class _3x9 {
    public static _3x9 A00() {
        return new _3x9();
    }
}
