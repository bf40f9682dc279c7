/*
 * Turns a committed rating into one TranslationFeedbackLogger call, with a status derived from the
 * story's translation state at that moment.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/**
 * Logs the rating a viewer gives a story's translation, with whether the story was translated.
 */
public final class TranslationRatingListener implements OnRatingChangedListener {
    public final TranslationFeedbackLogger ratingLogger;
    public final FeedProps storyProps;
    public final StoryTranslationState translationState;

    public TranslationRatingListener(TranslationFeedbackLogger ratingLogger, FeedProps storyProps, StoryTranslationState translationState) {
        this.ratingLogger = ratingLogger;
        this.storyProps = storyProps;
        this.translationState = translationState;
    }

    @Override
    public void onRatingCommitted(int newRating) {
        // Loading wins over having a model, so isLoading with a model logs TRANSLATING. hasError
        // is not read, so a failed fetch with no model logs NOT_TRANSLATED.
        TranslationStatus status = translationState.isLoading ? TranslationStatus.TRANSLATING
                : translationState.translationModel != null ? TranslationStatus.TRANSLATED : TranslationStatus.NOT_TRANSLATED;
        // The id comes from storyModel cast to GraphQLStory, not from translationState.
        ratingLogger.logRating(((GraphQLStory) storyProps.storyModel).getId(), newRating, status);
    }
}
