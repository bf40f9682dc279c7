/*
 * Immutable holder for three int values, stored in constructor order as first, second and third.
 */
package app.livingroom;

public final class IntTriple {
    public final int first;
    public final int second;
    public final int third;

    public IntTriple(int i, int i2, int i3) {
        this.first = i;
        this.second = i2;
        this.third = i3;
    }
}
