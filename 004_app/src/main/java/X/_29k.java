/*
 * Holds no state; each call to static A00 creates a separate instance.
 */
package X;

public final class _29k {
    public static _29k A00() {
        return new _29k();
    }
}
