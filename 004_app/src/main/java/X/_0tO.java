/*
 * A01 returns a new instance on each call; the class has no fields.
 */
package X;

public final class _0tO {
    public static _0tO A01() {
        return new _0tO();
    }
}
