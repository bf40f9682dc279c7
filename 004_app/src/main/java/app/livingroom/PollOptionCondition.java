package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;

/**
 * The post carries a poll whose options can be edited: it is not an edit of a posted poll.
 */
public final class PollOptionCondition implements DraftCandidateChecker {
    private final ScopeSnapshot injector;
    private final ComposerModelHolder modelHolder;

    public PollOptionCondition(InjectorContext injectorContext, ComposerModelHolder composerModelHolder) {
        this.injector = new ScopeSnapshot(1, injectorContext);
        this.modelHolder = composerModelHolder;
    }

    @Override
    public final boolean isSatisfied() {
        // Only while the app is in the foreground.
        if ((ActivityStatus) ServiceLocator.get(0, 25000, injector) != ActivityStatus.ACTIVE) {
            return false;
        }
        return ComposerAttachmentType.matches(ComposerAttachmentType.POLL, ((ComposerContextState) ((ComposerStateHolder) modelHolder).getComposerState()).getAttachmentType()) && !((ComposerModelImpl) modelHolder.getComposerModel()).getConfiguration().isEdit;
    }
}
