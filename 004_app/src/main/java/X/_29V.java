/*
 * Holds no state; each call to static A00 creates a separate instance.
 */
package X;

public final class _29V {
    public static _29V A00() {
        return new _29V();
    }
}
