/*
 * Has no fields, so A00 just returns a fresh instance from the default constructor.
 */
package X;

public final class _345 {
    public static _345 A00() {
        return new _345();
    }
}
