package app.livingroom;

public final class EventDispatcher2 {
    private ScopeSnapshot serviceRef;
    private final FeedActionHost host;

    public EventDispatcher2(InjectorContext injectorContext) {
        serviceRef = new ScopeSnapshot(3, injectorContext);
        this.host = null;
    }

    /**
     * A dispatcher for a story host's actions. The host may still be under construction, so its
     * context is read only when the first action is logged.
     */
    public EventDispatcher2(FeedActionHost host) {
        this.host = host;
    }

    /**
     * Looks up the logger on every call rather than caching it.
     */
    public final void dispatchEvent(AnalyticsEvent2 analyticsEvent2) {
        ((AnalyticsLogger4) ServiceLocator.get(1, 33633, serviceRef)).log(analyticsEvent2);
    }

    /** Logs the action taken on a story attachment, with how and why it was taken. */
    public final void onActionSelected(StoryAttachmentHolder action, String method, String actionReason, String actionPath) {
        if (serviceRef == null) {
            serviceRef = new ScopeSnapshot(3, ServiceLocator.get(host.getContext()));
        }
        AnalyticsEvent2 event = new AnalyticsEvent2("story_attachment_action");
        event.putStringParam("method", method);
        event.putStringParam("reason", actionReason);
        event.putStringParam("path", actionPath);
        dispatchEvent(event);
    }
}
