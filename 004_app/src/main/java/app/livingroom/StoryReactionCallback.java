package app.livingroom;

import android.view.View;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;

/**
 * The mutation callback of a reaction given from a story's footer: when the mutation fails, the
 * button shows again the reaction the story had before the tap.
 */
public final class StoryReactionCallback extends FailureHandler implements FetchCallback6 {
    public final StoryUfiController environment;
    public final View view;
    public final GraphQLStory story;

    public StoryReactionCallback(StoryUfiController environment, View view, GraphQLStory story) {
        this.environment = environment;
        this.view = view;
        this.story = story;
    }

    @Override
    public void handleFailure(Throwable failure) {
        GraphQLFeedback feedback = this.story.getFeedback();
        if (this.view instanceof ReactionCallbacks && feedback != null) {
            FeedbackReaction previous = ((DrawableLoader) ServiceLocator.get(7, 25336, this.environment.feedBinder)).getReaction(feedback.getViewerReactionKey());
            ((ReactionCallbacks) this.view).bindReaction(previous, false);
        }
    }
}
