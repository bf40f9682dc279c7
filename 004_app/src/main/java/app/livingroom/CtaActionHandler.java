/*
 * Posts a new StoryPageLikedEvent on the action event bus whenever a story action is selected; the
 * bus is fetched once from the injector at construction, and the action id, type and extra info do
 * not shape the event.
 */
package app.livingroom;

public final class CtaActionHandler implements StoryActionCallback {
    private final ActionEventBus eventBus;
    private final ActionContext storyProps;

    public CtaActionHandler(InjectorContext lp, ActionContext actionContext) {
        this.eventBus = ActionEventBus.get(lp);
        this.storyProps = actionContext;
    }

    @Override
    public final void onActionSelected(FeedProps feedProps, String actionId, String actionType, String extraInfo) {
        BaseEventBus eventBus = this.eventBus;
        TrackingUtil.getTrackingString(this.storyProps.getViewerContext());
        eventBus.post(new StoryPageLikedEvent());
    }
}
