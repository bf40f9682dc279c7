/*
 * Stateless class; A00 returns a newly created instance on each call.
 */
package X;

public final class _2xY {
    public static _2xY A00() {
        return new _2xY();
    }
}
