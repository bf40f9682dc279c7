/*
 * A00 returns a new instance on each call; the class has no fields.
 */
package X;

public final class _0tM {
    public static _0tM A00() {
        return new _0tM();
    }
}
