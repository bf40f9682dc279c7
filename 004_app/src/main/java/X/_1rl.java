/*
 * Has no fields; static A00 returns a fresh, empty object each time.
 */
package X;

public final class _1rl {
    public static _1rl A00() {
        return new _1rl();
    }
}
