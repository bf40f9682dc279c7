/*
 * Has no fields; A00 and the implicit public constructor behave identically.
 */
package X;

public final class _4F1 {
    public static _4F1 A00() {
        return new _4F1();
    }
}
