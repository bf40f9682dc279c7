package app.livingroom;

/** Shows the bound story's counts again when its feedback is refreshed. */
public final class StoryPropsCallback implements EventSubscriber7 {
    public final FeedbackActionBar bar;

    public StoryPropsCallback(FeedbackActionBar bar) {
        this.bar = bar;
    }

    @Override
    public void handleEvent(Object event) {
        if (bar.storyProps != null) {
            bar.bindCounts(bar.storyProps.model);
        }
    }
}
