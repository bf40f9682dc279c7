/*
 * Holds nested-scroll axes; setAxes stores them, and reset clears only axes, leaving axesA
 * unchanged.
 */
package app.livingroom;

public final class ScrollState2 {
    public int axesA;
    public int axes;

    public final void reset() {
        this.axes = 0;
    }

    public final void setAxes(int i) {
        this.axes = i;
    }
}
