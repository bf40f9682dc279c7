/*
 * A00 returns a new instance on each call; the class has no fields.
 */
package X;

public final class _0zL {
    public static _0zL A00() {
        return new _0zL();
    }
}
