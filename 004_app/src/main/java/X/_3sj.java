/*
 * A class with no fields, whose static A00 returns a new instance per call.
 */
package X;

public final class _3sj {
    public static _3sj A00() {
        return new _3sj();
    }
}
