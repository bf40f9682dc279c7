package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;

/**
 * A place can be checked in: the post has no place yet and no attachment of another kind than
 * media.
 */
public final class CheckInCondition implements DraftCandidateChecker {
    private final ScopeSnapshot injector;
    private final ComposerModelHolder modelHolder;

    public CheckInCondition(InjectorContext injectorContext, ComposerModelHolder composerModelHolder) {
        this.injector = new ScopeSnapshot(1, injectorContext);
        this.modelHolder = composerModelHolder;
    }

    @Override
    public final boolean isSatisfied() {
        // Only while the app is in the foreground.
        if ((ActivityStatus) ServiceLocator.get(0, 25000, injector) != ActivityStatus.ACTIVE) {
            return false;
        }
        return ((ComposerModelImpl) modelHolder.getComposerModel()).getLocationInfo() == null && (((ComposerContextState) ((ComposerStateHolder) modelHolder).getComposerState()).getAttachmentType() == null || ComposerAttachmentType.matches(ComposerAttachmentType.MEDIA, ((ComposerContextState) ((ComposerStateHolder) modelHolder).getComposerState()).getAttachmentType()));
    }
}
