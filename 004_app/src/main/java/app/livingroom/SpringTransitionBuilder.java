package app.livingroom;

/** A transition unit driven by a spring (its springConfig) rather than a timing. */
public class SpringTransitionBuilder extends TransitionBuilder {
    public SpringTransitionBuilder(Object transitionKeyType, String... keys) {
        super(transitionKeyType, keys);
    }
}
