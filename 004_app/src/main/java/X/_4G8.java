/*
 * Holds no state; each A00 call allocates a new, distinct instance.
 */
package X;

public final class _4G8 {
    public static _4G8 A00() {
        return new _4G8();
    }
}
