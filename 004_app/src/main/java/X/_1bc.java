/*
 * Holds no state; each A00 call returns a new, distinct instance.
 */
package X;

public final class _1bc {
    public static _1bc A00() {
        return new _1bc();
    }
}
