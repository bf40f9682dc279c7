package app.livingroom;

/** Holds the props of the story whose feedback the photos feed follows. */
public final class FeedbackProps2 {
    public final InjectorLike injector;
    public FeedProps storyProps;

    public FeedbackProps2(InjectorLike injector) {
        this.injector = injector;
    }
}
