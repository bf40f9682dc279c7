/*
 * Holds no state; each call to static A00 creates a separate instance.
 */
package X;

public final class _29Z {
    public static _29Z A00() {
        return new _29Z();
    }
}
