/*
 * Has no fields; A00 and the implicit public constructor behave identically.
 */
package X;

public final class _4GP {
    public static _4GP A00() {
        return new _4GP();
    }
}
