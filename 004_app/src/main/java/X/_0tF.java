/*
 * A00 returns a new instance on each call; the class has no fields.
 */
package X;

public final class _0tF {
    public static _0tF A00() {
        return new _0tF();
    }
}
