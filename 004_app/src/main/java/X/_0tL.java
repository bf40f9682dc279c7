/*
 * A00 returns a new instance on each call; the class has no fields.
 */
package X;

public final class _0tL {
    public static _0tL A00() {
        return new _0tL();
    }
}
