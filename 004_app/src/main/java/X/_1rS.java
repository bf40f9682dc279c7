/*
 * Carries no state; static A00 creates a new, empty instance every call.
 */
package X;

public final class _1rS {
    public static _1rS A00() {
        return new _1rS();
    }
}
