/*
 * Has no fields; A00 and the implicit public constructor behave identically.
 */
package X;

public final class _4GG {
    public static _4GG A00() {
        return new _4GG();
    }
}
