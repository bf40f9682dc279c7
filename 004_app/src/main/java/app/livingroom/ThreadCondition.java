/*
 * Reports the draft as a candidate only when the composer model's configuration names a chat room.
 * The model is read fresh from the holder on each call.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;

/**
 * The post opens a chat room.
 */
public final class ThreadCondition implements DraftCandidateChecker {
    private final ComposerModelHolder modelHolder;

    public ThreadCondition(ComposerModelHolder composerModelHolder) {
        this.modelHolder = composerModelHolder;
    }

    @Override
    public final boolean isSatisfied() {
        // The cast needs the holder to return a ComposerModelImpl; any other model type throws.
        return ((ComposerModelImpl) modelHolder.getComposerModel()).getConfiguration().chatRoom != null;
    }
}
