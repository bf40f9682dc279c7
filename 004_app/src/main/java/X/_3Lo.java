/*
 * Has no state; its static factory returns a new instance on every call.
 */
package X;

public final class _3Lo {
    public static _3Lo A00() {
        return new _3Lo();
    }
}
