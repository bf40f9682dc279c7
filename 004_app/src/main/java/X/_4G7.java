/*
 * Has no fields; A00 and the implicit public constructor behave identically.
 */
package X;

public final class _4G7 {
    public static _4G7 A00() {
        return new _4G7();
    }
}
