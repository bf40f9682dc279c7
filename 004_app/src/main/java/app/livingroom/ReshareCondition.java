/*
 * Holds for a composer that is not resharing, whose media item type is not NONE, and whose
 * visibility states include PUBLISHED.
 */
package app.livingroom;

public final class ReshareCondition
    implements DraftCandidateChecker
{

    private final ComposerModelHolder modelHolder;

    public ReshareCondition(ComposerModelHolder composerModelHolder)
    {
        modelHolder = composerModelHolder;
    }

    @Override
    public final boolean isSatisfied()
    {
        // A null media item type differs from NONE, so it passes this test.
        if (((ConfigurationSupplier) modelHolder.getComposerModel()).getConfiguration().reshareData == null && ((ComposerContextState) ((ComposerStateHolder) modelHolder).getComposerState()).getMediaItemType() != VisibilityState2.NONE)
        {
            return ((ComposerContextState) ((ComposerStateHolder) modelHolder).getComposerState()).getVisibilityStates().contains(VisibilityState2.PUBLISHED);
        } else
        {
            return false;
        }
    }
}
