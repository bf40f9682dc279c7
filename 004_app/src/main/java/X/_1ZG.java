/*
 * Stateless class; each A00 call yields a fresh object, not a shared one.
 */
package X;

public final class _1ZG {
    public static _1ZG A00() {
        return new _1ZG();
    }
}
