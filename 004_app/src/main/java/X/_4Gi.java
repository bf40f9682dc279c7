/*
 * Holds no state; each A00 call allocates a new, distinct instance.
 */
package X;

public final class _4Gi {
    public static _4Gi A00() {
        return new _4Gi();
    }
}
