/*
 * A00 returns a new instance on each call; the class has no fields.
 */
package X;

public final class _1IQ {
    public static _1IQ A00() {
        return new _1IQ();
    }
}
