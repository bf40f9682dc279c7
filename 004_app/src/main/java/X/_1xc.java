/*
 * Has no fields; static A00 builds a new, empty object on every call.
 */
package X;

public final class _1xc {
    public static _1xc A00() {
        return new _1xc();
    }
}
