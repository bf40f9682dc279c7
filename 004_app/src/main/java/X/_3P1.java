/*
 * Has no state; its static factory returns a new instance on every call.
 */
package X;

public final class _3P1 {
    public static _3P1 A00() {
        return new _3P1();
    }
}
