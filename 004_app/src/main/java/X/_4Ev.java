/*
 * Holds no state; each A00 call allocates a new, distinct instance.
 */
package X;

public final class _4Ev {
    public static _4Ev A00() {
        return new _4Ev();
    }
}
