/*
 * Has no fields; A00 and the implicit public constructor behave identically.
 */
package X;

public final class _4Gc {
    public static _4Gc A00() {
        return new _4Gc();
    }
}
