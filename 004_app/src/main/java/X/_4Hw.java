/*
 * Holds no state; each A00 call allocates a new, distinct instance.
 */
package X;

public final class _4Hw {
    public static _4Hw A00() {
        return new _4Hw();
    }
}
