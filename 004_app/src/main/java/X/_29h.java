/*
 * Holds no state; each call to static A00 creates a separate instance.
 */
package X;

public final class _29h {
    public static _29h A00() {
        return new _29h();
    }
}
