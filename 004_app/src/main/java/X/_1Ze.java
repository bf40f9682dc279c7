/*
 * No state; A00 builds a new instance each time, with no caching.
 */
package X;

public final class _1Ze {
    public static _1Ze A00() {
        return new _1Ze();
    }
}
