/*
 * A00 returns a new instance on each call; the class has no fields.
 */
package X;

public final class _1L6 {
    public static _1L6 A00() {
        return new _1L6();
    }
}
