/*
 * Stateless class; A00 returns a newly created instance on each call.
 */
package X;

public final class _2pX {
    public static _2pX A00() {
        return new _2pX();
    }
}
