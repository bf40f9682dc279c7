package app.livingroom;

import android.view.View;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.litho.EventHandler;

/**
 * The promote button shown once a promotion was submitted offline: opens the promotion flow again
 * (an event's own flow for an event) and clears the submitted-offline mark, whose change reaches
 * the component through its handler.
 */
public final class PromoteClickHandler implements View.OnClickListener {
    public final StoryPromotionController controller;
    public final EventHandler buttonTextHandler;
    public final GraphQLStory story;
    public final boolean isEvent;
    public final EventHandler submittedOfflineHandler;
    public final String placement;

    public PromoteClickHandler(StoryPromotionController controller, EventHandler buttonTextHandler, GraphQLStory story, boolean isEvent, EventHandler submittedOfflineHandler, String placement) {
        this.controller = controller;
        this.buttonTextHandler = buttonTextHandler;
        this.story = story;
        this.isEvent = isEvent;
        this.submittedOfflineHandler = submittedOfflineHandler;
        this.placement = placement;
    }

    @Override
    public final void onClick(View view) {
        this.controller.openBoostPost(this.story, view.getContext(), this.placement, StoryPromotionController.getTitleResId(this.story, 0));
        if (this.submittedOfflineHandler != null) {
            this.submittedOfflineHandler.dispatchEvent(new UpdateSubmittedOfflineEvent(false));
        }
    }
}
