package app.livingroom;

/** A failed story update: the updater's state is applied again. */
public final class StoryUpdateFailureHandler extends ServiceFailureHandler {
    public final StoryUpdater updater;

    public StoryUpdateFailureHandler(StoryUpdater updater) {
        this.updater = updater;
    }
}
