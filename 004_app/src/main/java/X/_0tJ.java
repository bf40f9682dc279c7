/*
 * A00 returns a new instance on each call; the class has no fields.
 */
package X;

public final class _0tJ {
    public static _0tJ A00() {
        return new _0tJ();
    }
}
