/*
 * A00 returns a new instance on each call; the class has no fields.
 */
package X;

public final class _0sv {
    public static _0sv A00() {
        return new _0sv();
    }
}
