/*
 * Stateless class; A00 returns a newly created instance on each call.
 */
package X;

public final class _2lI {
    public static _2lI A00() {
        return new _2lI();
    }
}
