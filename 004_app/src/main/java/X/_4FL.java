/*
 * Has no fields; A00 and the implicit public constructor behave identically.
 */
package X;

public final class _4FL {
    public static _4FL A00() {
        return new _4FL();
    }
}
