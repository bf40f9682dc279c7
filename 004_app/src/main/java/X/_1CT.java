/*
 * A00 returns a new instance on each call; the class has no fields.
 */
package X;

public final class _1CT {
    public static _1CT A00() {
        return new _1CT();
    }
}
