package app.livingroom;

/**
 * The state of a see-translation line: the log context its children log under, the translation it
 * shows (null until one is fetched), and whether it shows an error or a spinner. Update 0 copies
 * them from the story's StoryTranslationState.
 */
public final class SeeTranslationState extends ComponentStateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public LogContext logContext;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Object translation;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showTranslationError;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showProgress;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
        if (stateUpdate.type != 0 || stateUpdate.params == null || stateUpdate.params.length == 0 || !(stateUpdate.params[0] instanceof StoryTranslationState)) {
            return;
        }
        StoryTranslationState story = (StoryTranslationState) stateUpdate.params[0];
        this.showProgress = story.isLoading;
        this.showTranslationError = story.hasError;
        if (story.translationModel != null) {
            this.translation = story.translationModel.A8h(90);
        }
    }
}
