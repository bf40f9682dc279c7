/*
 * Has no state; its static factory returns a new instance on every call.
 */
package X;

public final class _3RA {
    public static _3RA A00() {
        return new _3RA();
    }
}
