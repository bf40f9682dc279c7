/*
 * Stores a boxed Boolean, which may be null, plus a volatile self-typed static slot.
 */
package X;

public final class _0gJ {
    public static volatile _0gJ A01;

    public final Boolean flag;

    public _0gJ(Boolean flag) {
        this.flag = flag;
    }
}
