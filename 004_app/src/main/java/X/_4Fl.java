/*
 * Has no fields; A00 and the implicit public constructor behave identically.
 */
package X;

public final class _4Fl {
    public static _4Fl A00() {
        return new _4Fl();
    }
}
