package app.livingroom;

/**
 * Media can be attached: the post has no attachment of another kind.
 */
public final class MediaCondition implements DraftCandidateChecker {
    private final ScopeSnapshot injector;
    private final ComposerModelHolder modelHolder;

    public MediaCondition(InjectorContext injectorContext, ComposerModelHolder composerModelHolder) {
        this.injector = new ScopeSnapshot(1, injectorContext);
        this.modelHolder = composerModelHolder;
    }

    @Override
    public final boolean isSatisfied() {
        // Only while the app is in the foreground.
        if ((ActivityStatus) ServiceLocator.get(0, 25000, injector) != ActivityStatus.ACTIVE) {
            return false;
        }
        return ((ComposerContextState) ((ComposerStateHolder) modelHolder).getComposerState()).getAttachmentType() == null || ComposerAttachmentType.matches(ComposerAttachmentType.MEDIA, ((ComposerContextState) ((ComposerStateHolder) modelHolder).getComposerState()).getAttachmentType());
    }
}
