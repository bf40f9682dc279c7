/*
 * Pairs a BGo and a BIn in final fields set by the constructor.
 */
package X;

public final class Cbm {
    public final BGo go;
    public final BIn in;

    public Cbm(BGo go, BIn in) {
        this.go = go;
        this.in = in;
    }
}
