/*
 * A00 returns a new instance on each call; the class has no fields.
 */
package X;

public final class _1CP {
    public static _1CP A00() {
        return new _1CP();
    }
}
