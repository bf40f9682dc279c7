package app.livingroom;

/**
 * A transition unit that animates no component. In a sequence it holds the place of a step, and
 * wrapped in a delay it only waits.
 */
public class NoOpAnimation extends TransitionBuilder {

    public NoOpAnimation() {
        super(Transition.TransitionKeyType.LOCAL);
    }
}
