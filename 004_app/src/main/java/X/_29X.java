/*
 * Holds no state; each call to static A00 creates a separate instance.
 */
package X;

public final class _29X {
    public static _29X A00() {
        return new _29X();
    }
}
