/*
 * Has no fields; A00 and the implicit public constructor behave identically.
 */
package X;

public final class _4IA {
    public static _4IA A00() {
        return new _4IA();
    }
}
