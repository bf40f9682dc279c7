/*
 * Holds no state; each A00 call allocates a new, distinct instance.
 */
package X;

public final class _4HC {
    public static _4HC A00() {
        return new _4HC();
    }
}
