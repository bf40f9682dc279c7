package app.livingroom;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the feedback props of the photos feed's story in step with story updates on the action bus;
 * detach stops it redrawing the list it was shown in.
 */
public final class PhotosFeedStoryMutator extends EventSubscriberBase {
    public final CopyOnWriteArrayList<FeedbackProps2> subscribed = new CopyOnWriteArrayList<>();
    public FeedRowState rowState;

    public static PhotosFeedStoryMutator get(InjectorLike injector) {
        PhotosFeedStoryMutator mutator = new PhotosFeedStoryMutator();
        ActionEventBus.get(injector).register(mutator);
        return mutator;
    }

    public void subscribe(FeedbackProps2 props) {
        this.subscribed.addIfAbsent(props);
    }

    public void detach(FeedRowState rowState) {
        if (this.rowState == rowState) {
            this.rowState = null;
        }
    }

    @Override
    public final Class getEventClass() {
        return StoryUpdatedEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        FeedProps props = ((StoryUpdatedEvent) event).props;
        for (FeedbackProps2 feedbackProps : this.subscribed) {
            if (feedbackProps.storyProps != null && props != null && feedbackProps.storyProps.story == props.story) {
                feedbackProps.storyProps = props;
            }
        }
    }
}
