/*
 * True when the inline media picker is not shown and the composer's visibility states contain both
 * DRAFT and PUBLISHED.
 */
package app.livingroom;

public final class DraftCondition
    implements DraftCandidateChecker
{

    private final ComposerModelHolder modelHolder;

    public DraftCondition(ComposerModelHolder composerModelHolder)
    {
        modelHolder = composerModelHolder;
    }

    @Override
    public final boolean isSatisfied()
    {
        // The picker check comes first, so visibility states are not read while the picker is
        // shown.
        return !((InlineMediaHost) modelHolder.getComposerModel()).getInlineMediaPickerState().pickerShown && ((ComposerContextState) ((ComposerStateHolder) modelHolder).getComposerState()).getVisibilityStates().contains(VisibilityState2.DRAFT) && ((ComposerContextState) ((ComposerStateHolder) modelHolder).getComposerState()).getVisibilityStates().contains(VisibilityState2.PUBLISHED);
    }
}
