/*
 * Field-free type; A00 simply wraps the implicit public no-argument constructor.
 */
package X;

public final class _4Fo {
    public static _4Fo A00() {
        return new _4Fo();
    }
}
