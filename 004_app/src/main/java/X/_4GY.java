/*
 * Has no fields; A00 and the implicit public constructor behave identically.
 */
package X;

public final class _4GY {
    public static _4GY A00() {
        return new _4GY();
    }
}
