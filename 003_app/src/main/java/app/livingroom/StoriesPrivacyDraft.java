/*
 * Mutable holder for the privacy model used to build a new ComposerStoriesState. The copying
 * constructor takes the model from an existing state, which must not be null.
 */
package app.livingroom;

import com.facebook.composer.stories.model.ComposerStoriesState;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class StoriesPrivacyDraft {
    public GSTModelShape1S0000000 privacyModel;

    public StoriesPrivacyDraft() {
    }

    public StoriesPrivacyDraft(ComposerStoriesState composerStoriesState) {
        ArgumentChecks.checkNotNull(composerStoriesState);
        boolean isStoriesState = composerStoriesState instanceof ComposerStoriesState;
        this.privacyModel = composerStoriesState.privacyModel;
    }
}
