/*
 * No fields; A00 returns a new instance on each call.
 */
package X;

public final class _1Z7 {
    public static _1Z7 A00() {
        return new _1Z7();
    }
}
