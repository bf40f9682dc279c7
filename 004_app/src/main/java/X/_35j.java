/*
 * Has no fields, so A00 just returns a fresh instance from the default constructor.
 */
package X;

public final class _35j {
    public static _35j A00() {
        return new _35j();
    }
}
