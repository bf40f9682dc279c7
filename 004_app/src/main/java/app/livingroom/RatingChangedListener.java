/*
 * Handles a committed translation rating: it first stores the rating on the shared translation
 * state, then logs it with the story's id and the state's status.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/** Keeps the rating a viewer gives a translation and logs it; a failed log is reported. */
public class RatingChangedListener implements OnRatingChangedListener {
    public final TranslationState translationState;
    public final ErrorReporter7 errorReporter;
    public final TranslationFeedbackLogger feedbackLogger;
    public final FeedProps storyProps;

    public RatingChangedListener(TranslationState translationState, ErrorReporter7 errorReporter, TranslationFeedbackLogger feedbackLogger, FeedProps storyProps) {
        this.translationState = translationState;
        this.errorReporter = errorReporter;
        this.feedbackLogger = feedbackLogger;
        this.storyProps = storyProps;
    }

    @Override
    public void onRatingCommitted(int newRating) {
        // Stored before logging, so the rating is kept even when the log throws.
        translationState.rating = newRating;
        try {
            feedbackLogger.logRating(((GraphQLStory) storyProps.story).getId(), newRating, translationState.getStatus());
        } catch (RuntimeException e) {
            // Only RuntimeException is caught and reported under this class's name; an Error still
            // propagates.
            errorReporter.report("RatingChangedListener", e);
        }
    }
}
