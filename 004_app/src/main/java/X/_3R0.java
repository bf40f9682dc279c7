/*
 * Has no state; its static factory returns a new instance on every call.
 */
package X;

public final class _3R0 {
    public static _3R0 A00() {
        return new _3R0();
    }
}
