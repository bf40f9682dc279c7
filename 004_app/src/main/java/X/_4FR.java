/*
 * Holds no state; each A00 call allocates a new, distinct instance.
 */
package X;

public final class _4FR {
    public static _4FR A00() {
        return new _4FR();
    }
}
