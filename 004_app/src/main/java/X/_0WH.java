/*
 * Holds the AKr given at construction, beside a volatile static field of its type.
 */
package X;

public final class _0WH {
    public static volatile _0WH A01;

    public final AKr component;

    public _0WH(AKr component) {
        this.component = component;
    }
}
