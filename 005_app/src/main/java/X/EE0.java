/*
 * Pairs an Ayg with an _0Bg, and has a static volatile field A02 that starts null.
 */
package X;

public final class EE0 {
    public static volatile EE0 A02;

    public final Ayg ayg;
    public final _0Bg bg;

    public EE0(Ayg ayg, _0Bg bg) {
        this.ayg = ayg;
        this.bg = bg;
    }
}
