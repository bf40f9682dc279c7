/*
 * Carries no state; A00 returns a new instance built by the default constructor on each call.
 */
package X;

public final class _36r {
    public static _36r A00() {
        return new _36r();
    }
}
