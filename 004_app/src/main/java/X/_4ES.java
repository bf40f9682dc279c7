/*
 * Stateless, with no fields; each A00 call returns a distinct new instance.
 */
package X;

public final class _4ES {
    public static _4ES A00() {
        return new _4ES();
    }
}
