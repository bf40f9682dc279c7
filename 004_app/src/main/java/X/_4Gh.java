/*
 * Has no fields; A00 and the implicit public constructor behave identically.
 */
package X;

public final class _4Gh {
    public static _4Gh A00() {
        return new _4Gh();
    }
}
