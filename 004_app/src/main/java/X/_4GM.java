/*
 * Holds no state; each A00 call allocates a new, distinct instance.
 */
package X;

public final class _4GM {
    public static _4GM A00() {
        return new _4GM();
    }
}
