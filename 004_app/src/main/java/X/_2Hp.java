/*
 * Holds no state; each call to static A00 creates a separate instance.
 */
package X;

public final class _2Hp {
    public static _2Hp A00() {
        return new _2Hp();
    }
}
