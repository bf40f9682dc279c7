/*
 * Has no fields; static A00 returns a separate empty object each time.
 */
package X;

public final class _1sn {
    public static _1sn A00() {
        return new _1sn();
    }
}
