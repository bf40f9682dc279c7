/*
 * Has no fields, so A00 just returns a fresh instance from the default constructor.
 */
package X;

public final class _38s {
    public static _38s A00() {
        return new _38s();
    }
}
