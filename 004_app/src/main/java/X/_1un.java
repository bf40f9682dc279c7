/*
 * Carries no state; static A00 returns a new, empty instance each time.
 */
package X;

public final class _1un {
    public static _1un A00() {
        return new _1un();
    }
}
