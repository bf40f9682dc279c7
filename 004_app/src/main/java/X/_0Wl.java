/*
 * Holds the _0Be given at construction, beside a volatile static field of its type.
 */
package X;

public final class _0Wl {
    public static volatile _0Wl A02;

    public final _0Be primary;

    public _0Wl(_0Be primary) {
        this.primary = primary;
    }
}
