/*
 * Holds no state; each A00 call allocates a new, distinct instance.
 */
package X;

public final class _4Gd {
    public static _4Gd A00() {
        return new _4Gd();
    }
}
