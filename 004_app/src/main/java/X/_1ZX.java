/*
 * Stateless; A00 returns a separate new instance on each call.
 */
package X;

public final class _1ZX {
    public static _1ZX A00() {
        return new _1ZX();
    }
}
