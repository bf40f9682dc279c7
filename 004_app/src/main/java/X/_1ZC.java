/*
 * Holds nothing; A00 creates a distinct instance every time it is called.
 */
package X;

public final class _1ZC {
    public static _1ZC A00() {
        return new _1ZC();
    }
}
