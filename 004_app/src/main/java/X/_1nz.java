/*
 * Stateless; A00 returns a new instance on each call, never a shared one.
 */
package X;

public final class _1nz {
    public static _1nz A00() {
        return new _1nz();
    }
}
