/*
 * Carries a StoryEventSender and an AnalyticsEventBuilder as a CallbackBase, each fixed once by
 * the constructor in final fields.
 */
package app.livingroom;

public final class ProviderCallbackHolder extends CallbackBase {
    public final StoryEventSender eventSender;
    public final AnalyticsEventBuilder eventBuilder;

    public ProviderCallbackHolder(StoryEventSender storyEventSender, AnalyticsEventBuilder analyticsEventBuilder2) {
        this.eventSender = storyEventSender;
        this.eventBuilder = analyticsEventBuilder2;
    }
}
