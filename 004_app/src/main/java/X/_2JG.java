/*
 * Has no fields; static A00 returns a new instance on every call.
 */
package X;

public final class _2JG {
    public static _2JG A00() {
        return new _2JG();
    }
}
