/*
 * Has no fields; A00 and the implicit public constructor behave identically.
 */
package X;

public final class _4GT {
    public static _4GT A00() {
        return new _4GT();
    }
}
