/*
 * A00 returns a new instance on each call; the class has no fields.
 */
package X;

public final class _0tK {
    public static _0tK A00() {
        return new _0tK();
    }
}
