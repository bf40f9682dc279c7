/*
 * Holds no state; each A00 call simply constructs and returns a new instance.
 */
package X;

public final class _2pg {
    public static _2pg A00() {
        return new _2pg();
    }
}
