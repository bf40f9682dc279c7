/*
 * Carries no state; static A00 builds a new, empty instance on every call.
 */
package X;

public final class _1sf {
    public static _1sf A00() {
        return new _1sf();
    }
}
