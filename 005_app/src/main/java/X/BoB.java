/*
 * Keeps a BoA set once by the constructor and a volatile static slot typed as this class.
 */
package X;

public final class BoB {
    public static volatile BoB A01;

    public final BoA a;

    public BoB(BoA a) {
        this.a = a;
    }
}
