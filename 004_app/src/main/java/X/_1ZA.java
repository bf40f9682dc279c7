/*
 * No fields to set; A00 returns a freshly constructed instance each call.
 */
package X;

public final class _1ZA {
    public static _1ZA A00() {
        return new _1ZA();
    }
}
