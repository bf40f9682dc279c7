package app.livingroom;

/** The spring animator the injector makes from what it is given. */
public final class SpringAnimator {
    public final SpringSystem springSystem;

    public SpringAnimator(SpringSystem springSystem) {
        this.springSystem = springSystem;
    }
}
