/*
 * Has no fields; A00 and the implicit public constructor behave identically.
 */
package X;

public final class _4HI {
    public static _4HI A00() {
        return new _4HI();
    }
}
