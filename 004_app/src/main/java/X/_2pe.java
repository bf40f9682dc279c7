/*
 * Stateless class; A00 returns a newly created instance on each call.
 */
package X;

public final class _2pe {
    public static _2pe A00() {
        return new _2pe();
    }
}
