/*
 * A class with no fields, whose static A00 returns a new instance per call.
 */
package X;

public final class _3tV {
    public static _3tV A00() {
        return new _3tV();
    }
}
