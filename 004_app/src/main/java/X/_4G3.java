/*
 * Has no fields; A00 and the implicit public constructor behave identically.
 */
package X;

public final class _4G3 {
    public static _4G3 A00() {
        return new _4G3();
    }
}
