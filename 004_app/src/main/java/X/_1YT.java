/*
 * Stateless; each A00 call yields a distinct new instance, never a shared one.
 */
package X;

public final class _1YT {
    public static _1YT A00() {
        return new _1YT();
    }
}
