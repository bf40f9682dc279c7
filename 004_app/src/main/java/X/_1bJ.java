/*
 * Stateless; A00 returns a freshly built object on every call.
 */
package X;

public final class _1bJ {
    public static _1bJ A00() {
        return new _1bJ();
    }
}
