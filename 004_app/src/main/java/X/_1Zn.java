/*
 * Stateless class; A00 returns a distinct new instance on every call.
 */
package X;

public final class _1Zn {
    public static _1Zn A00() {
        return new _1Zn();
    }
}
