/*
 * Declares no fields, and static A00 builds and returns a fresh instance on every call.
 */
package X;

public final class _2dX {
    public static _2dX A00() {
        return new _2dX();
    }
}
