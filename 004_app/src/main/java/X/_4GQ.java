/*
 * Holds no state; each A00 call allocates a new, distinct instance.
 */
package X;

public final class _4GQ {
    public static _4GQ A00() {
        return new _4GQ();
    }
}
