/*
 * Stateless class; A00 returns a newly created instance on each call.
 */
package X;

public final class _2qo {
    public static _2qo A00() {
        return new _2qo();
    }
}
