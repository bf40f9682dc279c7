/*
 * Holds no state; each A00 call allocates a new, distinct instance.
 */
package X;

public final class _4Fm {
    public static _4Fm A00() {
        return new _4Fm();
    }
}
