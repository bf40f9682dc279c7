/*
 * Holds no state; each A00 call allocates a new, distinct instance.
 */
package X;

public final class _4GH {
    public static _4GH A00() {
        return new _4GH();
    }
}
