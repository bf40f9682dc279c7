/*
 * Stateless class; A00 simply calls the implicit no-argument constructor each time.
 */
package X;

public final class _1Z8 {
    public static _1Z8 A00() {
        return new _1Z8();
    }
}
