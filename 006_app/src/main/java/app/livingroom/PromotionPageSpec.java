package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.litho.EventHandler;

/**
 * The boost entry of one story where it is placed (placement) while it is attached: a
 * PromotionRenderEvent for its story is handed to its secondary handler, or to its primary one when
 * it has none.
 */
public final class PromotionPageSpec extends EventSubscriberBase {
    public final StoryPromotionController controller;
    public final boolean hasActionUrl;
    public final String placement;
    public final EventHandler primaryModel;
    public final EventHandler secondaryModel;
    public final FeedProps storyProps;

    public PromotionPageSpec(StoryPromotionController controller, boolean hasActionUrl, String placement, EventHandler primaryModel, EventHandler secondaryModel, FeedProps storyProps) {
        this.controller = controller;
        this.hasActionUrl = hasActionUrl;
        this.placement = placement;
        this.primaryModel = primaryModel;
        this.secondaryModel = secondaryModel;
        this.storyProps = storyProps;
    }

    @Override
    public final Class getEventClass() {
        return PromotionRenderEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        GraphQLStory story = (GraphQLStory) this.storyProps.value;
        if (story == null || story.getId() == null || !story.getId().equals(((PromotionRenderEvent) event).storyId)) {
            return;
        }
        EventHandler handler = this.secondaryModel != null ? this.secondaryModel : this.primaryModel;
        if (handler != null) {
            handler.dispatchEvent(event);
        }
    }
}
