/*
 * A00 returns a new instance on each call; the class has no fields.
 */
package X;

public final class _0tN {
    public static _0tN A00() {
        return new _0tN();
    }
}
