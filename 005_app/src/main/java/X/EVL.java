/*
 * Pairs an Ayg with an AKr, both final and set once by the constructor.
 */
package X;

public final class EVL {
    public final Ayg ayg;
    public final AKr kr;

    public EVL(Ayg ayg, AKr kr) {
        this.ayg = ayg;
        this.kr = kr;
    }
}
