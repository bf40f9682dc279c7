/*
 * Listens for FeedbackUpdatedEvent and, when the updated feedback matches the held story's current
 * feedback, passes the story with the new feedback from FeedStoryMutator.withFeedback to the
 * holder's consumer.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;

/** Republishes the header story with its feedback when that feedback is updated. */
public final class FeedbackStatusListener extends EventSubscriberBase {
    public final HeaderStoryHolder storyHolder;

    public FeedbackStatusListener(HeaderStoryHolder storyHolder) {
        this.storyHolder = storyHolder;
    }

    @Override
    public final Class getEventClass() {
        return FeedbackUpdatedEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        GraphQLFeedback feedback = ((FeedbackUpdatedEvent) event).feedback;
        // An event without feedback, or a holder with no story reference yet, is ignored.
        if (feedback == null || this.storyHolder.ref == null) {
            return;
        }
        GraphQLStory story = (GraphQLStory) this.storyHolder.ref.story;
        GraphQLFeedback current = story != null ? story.getFeedback() : null;
        // Updates to any other feedback, and stories whose feedback has no entity id, are dropped,
        // so one story's header never takes another story's feedback.
        if (current != null && current.getEntityId() != null && current.getEntityId().equals(feedback.getEntityId())) {
            this.storyHolder.consumer.apply(FeedStoryMutator.withFeedback(story, feedback));
        }
    }
}
