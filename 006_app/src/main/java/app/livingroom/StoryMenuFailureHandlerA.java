package app.livingroom;

/** A failed story menu action: logged, toasted, counted, and the unit removed from the feed. */
public final class StoryMenuFailureHandlerA extends ServiceFailureHandler {
    public final StoryMenuFailureState state;

    public StoryMenuFailureHandlerA(StoryMenuFailureState state) {
        this.state = state;
    }
}
