/*
 * A00 returns a new instance on each call; the class has no fields.
 */
package X;

public final class _0t6 {
    public static _0t6 A00() {
        return new _0t6();
    }
}
