/*
 * Wraps a single _49G value in a final public field, set once.
 */
package X;

public final class C3l {
    public final _49G g;

    public C3l(_49G g) {
        this.g = g;
    }
}
