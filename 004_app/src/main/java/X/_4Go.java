/*
 * Has no fields; A00 and the implicit public constructor behave identically.
 */
package X;

public final class _4Go {
    public static _4Go A00() {
        return new _4Go();
    }
}
