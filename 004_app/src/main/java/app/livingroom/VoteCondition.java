package app.livingroom;

/**
 * The post carries a poll to vote on.
 */
public final class VoteCondition implements DraftCandidateChecker {
    private final ScopeSnapshot injector;
    private final ComposerModelHolder modelHolder;

    public VoteCondition(InjectorContext injectorContext, ComposerModelHolder composerModelHolder) {
        this.injector = new ScopeSnapshot(1, injectorContext);
        this.modelHolder = composerModelHolder;
    }

    @Override
    public final boolean isSatisfied() {
        // Only while the app is in the foreground.
        if ((ActivityStatus) ServiceLocator.get(0, 25000, injector) != ActivityStatus.ACTIVE) {
            return false;
        }
        return ComposerAttachmentType.matches(ComposerAttachmentType.POLL, ((ComposerContextState) ((ComposerStateHolder) modelHolder).getComposerState()).getAttachmentType());
    }
}
