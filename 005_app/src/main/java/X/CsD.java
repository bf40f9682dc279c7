/*
 * Wraps one Cs5 bundle in a final field, fixed at construction.
 */
package X;

public final class CsD {
    public final Cs5 cs;

    public CsD(Cs5 cs) {
        this.cs = cs;
    }
}
