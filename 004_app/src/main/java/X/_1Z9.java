/*
 * Carries no state; every A00 call produces a separate new object.
 */
package X;

public final class _1Z9 {
    public static _1Z9 A00() {
        return new _1Z9();
    }
}
