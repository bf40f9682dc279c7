/*
 * A00 returns a new instance on each call; the class has no fields.
 */
package X;

public final class _1Ce {
    public static _1Ce A00() {
        return new _1Ce();
    }
}
