/*
 * A00 returns a new instance on each call; the class has no fields.
 */
package X;

public final class _0tI {
    public static _0tI A00() {
        return new _0tI();
    }
}
