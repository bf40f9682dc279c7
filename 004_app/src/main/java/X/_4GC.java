/*
 * Holds no state; each A00 call allocates a new, distinct instance.
 */
package X;

public final class _4GC {
    public static _4GC A00() {
        return new _4GC();
    }
}
