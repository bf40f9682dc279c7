/*
 * Holds no state; each call to static A00 creates a separate instance.
 */
package X;

public final class _2Jk {
    public static _2Jk A00() {
        return new _2Jk();
    }
}
