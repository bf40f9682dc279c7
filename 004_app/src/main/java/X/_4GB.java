/*
 * Has no fields; A00 and the implicit public constructor behave identically.
 */
package X;

public final class _4GB {
    public static _4GB A00() {
        return new _4GB();
    }
}
