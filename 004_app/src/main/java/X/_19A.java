/*
 * A00 returns a new instance on each call; the class has no fields.
 */
package X;

public final class _19A {
    public static _19A A00() {
        return new _19A();
    }
}
