/*
 * Holds no fields; static A00 creates a separate instance on every call.
 */
package X;

public final class _3hs {
    public static _3hs A00() {
        return new _3hs();
    }
}
