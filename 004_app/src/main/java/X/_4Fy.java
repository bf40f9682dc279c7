/*
 * Has no fields; A00 and the implicit public constructor behave identically.
 */
package X;

public final class _4Fy {
    public static _4Fy A00() {
        return new _4Fy();
    }
}
