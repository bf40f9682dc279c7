/*
 * Field-free type; A00 simply wraps the implicit public no-argument constructor.
 */
package X;

public final class _4Ez {
    public static _4Ez A00() {
        return new _4Ez();
    }
}
