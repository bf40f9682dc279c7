/*
 * A00 returns a new instance on each call; the class has no fields.
 */
package X;

public final class _1DL {
    public static _1DL A00() {
        return new _1DL();
    }
}
