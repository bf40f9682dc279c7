/*
 * Holds an AKr value and declares a public static volatile field typed as the class itself.
 */
package X;

public final class Bjo {
    public static volatile Bjo A02;

    public final AKr kr;

    public Bjo(AKr kr) {
        this.kr = kr;
    }
}
