/*
 * A00 returns a new instance on each call; the class has no fields.
 */
package X;

public final class _199 {
    public static _199 A00() {
        return new _199();
    }
}
