/*
 * Has no state; its static factory returns a new instance on every call.
 */
package X;

public final class _3T2 {
    public static _3T2 A00() {
        return new _3T2();
    }
}
