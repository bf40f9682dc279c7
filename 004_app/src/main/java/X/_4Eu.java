/*
 * Has no fields; A00 and the implicit public constructor behave identically.
 */
package X;

public final class _4Eu {
    public static _4Eu A00() {
        return new _4Eu();
    }
}
