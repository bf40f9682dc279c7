/*
 * Carries no fields; A00 constructs and returns a new instance every call.
 */
package X;

public final class _1ZU {
    public static _1ZU A00() {
        return new _1ZU();
    }
}
