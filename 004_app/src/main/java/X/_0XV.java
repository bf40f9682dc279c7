/*
 * Holds an AKr from its constructor; static volatile A01 is typed as this class.
 */
package X;

public final class _0XV {
    public static volatile _0XV A01;

    public final AKr component;

    public _0XV(AKr component) {
        this.component = component;
    }
}
