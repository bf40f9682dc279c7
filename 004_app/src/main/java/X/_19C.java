/*
 * A00 returns a new instance on each call; the class has no fields.
 */
package X;

public final class _19C {
    public static _19C A00() {
        return new _19C();
    }
}
