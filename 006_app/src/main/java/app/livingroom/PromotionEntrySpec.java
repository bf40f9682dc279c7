/*
 * An event-bus subscriber that signs up for PromotionRenderEvent through getEventClass. An event
 * is forwarded only when the primary handler is non-null and the story in the props has a non-null
 * id equal to the event's storyId. Any other event, such as one for a different story, is dropped.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.litho.EventHandler;

/**
 * The boost entry button of one story while it is attached: a PromotionRenderEvent for its story
 * is handed to its primary handler.
 */
public final class PromotionEntrySpec extends EventSubscriberBase {
    public final StoryPromotionController controller;
    public final boolean hasActionUrl;
    public final EventHandler primaryModel;
    /**
     * Read on each event rather than once, so the story compared is whichever one the props hold
     * at that moment.
     */
    public final FeedProps storyProps;

    public PromotionEntrySpec(StoryPromotionController controller, boolean hasActionUrl, EventHandler primaryModel, FeedProps storyProps) {
        this.controller = controller;
        this.hasActionUrl = hasActionUrl;
        this.primaryModel = primaryModel;
        this.storyProps = storyProps;
    }

    @Override
    public final Class getEventClass() {
        return PromotionRenderEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        GraphQLStory story = (GraphQLStory) this.storyProps.value;
        // The id is null-checked before equals is called on it. An event whose storyId is null
        // never matches.
        if (this.primaryModel != null && story != null && story.getId() != null && story.getId().equals(((PromotionRenderEvent) event).storyId)) {
            this.primaryModel.dispatchEvent(event);
        }
    }
}
