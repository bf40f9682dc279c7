package app.livingroom;

import com.facebook.graphql.model.GraphQLFeedback;

/**
 * A live subscription kept for one feedback: started for an id with a listener for what arrives,
 * told when the feedback is loaded again, and ended. A subscription gives its handling under
 * either set of names; the first set passes on to the second unless it is given itself.
 */
public interface FeedbackSubscriber2 {
    default void subscribe(String id, GraphQLFeedback feedback, LiveCueListener callback) {
        startSubscription(id, feedback, callback);
    }

    default void updateFeedback(GraphQLFeedback feedback) {
        onFeedbackLoaded(feedback);
    }

    default void unsubscribe() {
        stop();
    }

    default void startSubscription(String id, GraphQLFeedback feedback, LiveCueListener callback) {
    }

    default void onFeedbackLoaded(GraphQLFeedback feedback) {
    }

    default void stop() {
    }
}
