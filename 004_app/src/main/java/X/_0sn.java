/*
 * A00 returns a new instance on each call; the class has no fields.
 */
package X;

public final class _0sn {
    public static _0sn A00() {
        return new _0sn();
    }
}
