/*
 * Holds no state; each A00 call allocates a new, distinct instance.
 */
package X;

public final class _4G4 {
    public static _4G4 A00() {
        return new _4G4();
    }
}
