/*
 * A00 returns a new instance on each call; the class has no fields.
 */
package X;

public final class _0tC {
    public static _0tC A00() {
        return new _0tC();
    }
}
