/*
 * Holds no state; each A00 call simply constructs and returns a new instance.
 */
package X;

public final class _2qn {
    public static _2qn A00() {
        return new _2qn();
    }
}
