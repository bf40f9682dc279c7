/*
 * A00 returns a new instance on each call; the class has no fields.
 */
package X;

public final class _0tA {
    public static _0tA A00() {
        return new _0tA();
    }
}
