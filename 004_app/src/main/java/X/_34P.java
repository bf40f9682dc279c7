/*
 * Carries no state; A00 returns a new instance built by the default constructor on each call.
 */
package X;

public final class _34P {
    public static _34P A00() {
        return new _34P();
    }
}
