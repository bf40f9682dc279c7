/*
 * Has no fields or state; A00 returns a new instance on each call.
 */
package X;

public final class _2QO {
    public static _2QO A00() {
        return new _2QO();
    }
}
