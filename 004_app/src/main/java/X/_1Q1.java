/*
 * Stateless class; A00 returns a new instance on every call.
 */
package X;

public final class _1Q1 {
    public static _1Q1 A00() {
        return new _1Q1();
    }
}
