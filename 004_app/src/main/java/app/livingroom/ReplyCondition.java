/*
 * True exactly when the composer's visibility states include REPLY; it reads the state holder
 * directly and needs no model.
 */
package app.livingroom;

public final class ReplyCondition
    implements DraftCandidateChecker
{

    private final ComposerStateHolder stateHolder;

    public ReplyCondition(ComposerStateHolder composerStateHolder)
    {
        stateHolder = composerStateHolder;
    }

    @Override
    public final boolean isSatisfied()
    {
        return ((ComposerContextState) stateHolder.getComposerState()).getVisibilityStates().contains(VisibilityState2.REPLY);
    }
}
