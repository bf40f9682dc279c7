/*
 * Is satisfied when the composer state reached through the model holder has story posting enabled.
 */
package app.livingroom;

/**
 * The post can also go to the story.
 */
public final class StoryCondition implements DraftCandidateChecker {
    private final ComposerModelHolder modelHolder;

    public StoryCondition(ComposerModelHolder composerModelHolder) {
        this.modelHolder = composerModelHolder;
    }

    @Override
    public final boolean isSatisfied() {
        // Both casts are preconditions: a holder of any other type throws ClassCastException.
        return ((ComposerContextState) ((ComposerStateHolder) modelHolder).getComposerState()).isStoryEnabled();
    }
}
