package app.livingroom;

/**
 * The feedback screen's item on the controls helper: each changed feedback it hears of goes to
 * the screen's comments renderer, which takes it into the screen.
 */
public final class FeedbackRenderItem extends AbstractAdapterItem {
    public final AnimationFeedbackSubscription renderer;

    public FeedbackRenderItem(AnimationFeedbackSubscription renderer) {
        this.renderer = renderer;
    }

    @Override
    public final Class getEventClass() {
        return FeedbackUpdatedEvent.class;
    }

    @Override
    public final void handle(Event event) {
        if (this.renderer instanceof FeedbackSubscription) {
            ((FeedbackSubscription) this.renderer).fetchFunction.apply(((FeedbackUpdatedEvent) event).feedback);
        }
    }
}
