package app.livingroom;

/** Where a spring is and how fast it moves. */
public final class SpringState {
    public double value;
    public double velocity;
}
