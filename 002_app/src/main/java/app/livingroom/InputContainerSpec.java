/*
 * Handles InputContainerFragment events by setting the scoped feedback input adapter to HIDDEN.
 * getEventClass names the event type it handles.
 */
package app.livingroom;

public final class InputContainerSpec extends EventSubscriber {
    public final LiveFeedbackPresenter controller;

    public InputContainerSpec(LiveFeedbackPresenter liveFeedbackPresenter) {
        this.controller = liveFeedbackPresenter;
    }

    @Override
    public final void onEvent(Event event) {
        ((FeedbackInputAdapter) ServiceLocator.getScoped(5, 25058, this.controller.scope)).setVisibilityState(VisibilityState.HIDDEN);
    }

    @Override
    public final Class getEventClass() {
        return InputContainerFragment.class;
    }
}
