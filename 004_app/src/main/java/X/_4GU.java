/*
 * Holds no state; each A00 call allocates a new, distinct instance.
 */
package X;

public final class _4GU {
    public static _4GU A00() {
        return new _4GU();
    }
}
