/*
 * Has no fields or state; A00 returns a new instance on each call.
 */
package X;

public final class _2O0 {
    public static _2O0 A00() {
        return new _2O0();
    }
}
