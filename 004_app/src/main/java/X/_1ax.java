/*
 * No fields; A00 creates a new instance each time it runs.
 */
package X;

public final class _1ax {
    public static _1ax A00() {
        return new _1ax();
    }
}
