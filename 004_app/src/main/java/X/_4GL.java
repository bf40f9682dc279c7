/*
 * Has no fields; A00 and the implicit public constructor behave identically.
 */
package X;

public final class _4GL {
    public static _4GL A00() {
        return new _4GL();
    }
}
