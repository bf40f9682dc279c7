/*
 * Stateless class; A00 returns a newly created instance on each call.
 */
package X;

public final class _2qm {
    public static _2qm A00() {
        return new _2qm();
    }
}
