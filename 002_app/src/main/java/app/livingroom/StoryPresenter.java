package app.livingroom;

/**
 * Presents one story, given by its feed props, to the social player that shows it.
 */
public final class StoryPresenter {
    public final InjectorLike injector;
    public final FeedProps feedProps;

    public StoryPresenter(InjectorLike injector, FeedProps feedProps) {
        this.injector = injector;
        this.feedProps = feedProps;
    }
}
