/*
 * Has no fields; A00 and the implicit public constructor behave identically.
 */
package X;

public final class _4Hv {
    public static _4Hv A00() {
        return new _4Hv();
    }
}
