package app.livingroom;

/** The swipeable params builder the injector makes from what it is given. */
public final class SwipeableParamsBuilder {
    public final InjectorContext injector;

    public SwipeableParamsBuilder(InjectorContext injector) {
        this.injector = injector;
    }
}
