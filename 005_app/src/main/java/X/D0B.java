/*
 * Wraps a single E14 reference in a public final field set by the constructor.
 */
package X;

public final class D0B {
    public final E14 e;

    public D0B(E14 e) {
        this.e = e;
    }
}
