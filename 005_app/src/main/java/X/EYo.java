/*
 * Holds a _5Oy in a final field, plus A05, a volatile static typed EYo.
 */
package X;

public final class EYo {
    public static volatile EYo A05;

    public final _5Oy oy;

    public EYo(_5Oy oy) {
        this.oy = oy;
    }
}
