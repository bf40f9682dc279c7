/*
 * Holds no state; each A00 call allocates a new, distinct instance.
 */
package X;

public final class _4GZ {
    public static _4GZ A00() {
        return new _4GZ();
    }
}
