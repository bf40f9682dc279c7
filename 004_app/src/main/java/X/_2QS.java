/*
 * Stateless; A00 and A01 both just return a new instance, so either factory serves.
 */
package X;

public final class _2QS {
    public static _2QS A00() {
        return new _2QS();
    }

    public static _2QS A01() {
        return new _2QS();
    }
}
