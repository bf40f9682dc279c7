/*
 * Holds no state; each A00 call allocates a new, distinct instance.
 */
package X;

public final class _4G0 {
    public static _4G0 A00() {
        return new _4G0();
    }
}
