/*
 * Holds no state; each A00 call allocates a new, distinct instance.
 */
package X;

public final class _4HJ {
    public static _4HJ A00() {
        return new _4HJ();
    }
}
