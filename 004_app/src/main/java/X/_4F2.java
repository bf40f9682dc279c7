/*
 * Holds no state; each A00 call allocates a new, distinct instance.
 */
package X;

public final class _4F2 {
    public static _4F2 A00() {
        return new _4F2();
    }
}
