/*
 * Stateless; A00 builds a new instance per call with no caching.
 */
package X;

public final class _1ZB {
    public static _1ZB A00() {
        return new _1ZB();
    }
}
