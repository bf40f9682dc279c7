/*
 * Stateless class; A00 returns a newly created instance on each call.
 */
package X;

public final class _2wn {
    public static _2wn A00() {
        return new _2wn();
    }
}
