/*
 * Stateless class whose static A00 returns a fresh instance on each call.
 */
package X;

public final class _3Dr {
    public static _3Dr A00() {
        return new _3Dr();
    }
}
