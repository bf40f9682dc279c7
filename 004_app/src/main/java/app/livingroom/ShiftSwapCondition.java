/*
 * True when the attachment type matches SHIFT_SWAP and the configuration enables shift swap; the
 * configuration is read only after the attachment matches.
 */
package app.livingroom;

public final class ShiftSwapCondition
    implements DraftCandidateChecker
{

    private final ComposerModelHolder modelHolder;

    public ShiftSwapCondition(ComposerModelHolder composerModelHolder)
    {
        modelHolder = composerModelHolder;
    }

    @Override
    public final boolean isSatisfied()
    {
        return ComposerAttachmentType.matches(ComposerAttachmentType.SHIFT_SWAP, ((ComposerContextState) ((ComposerStateHolder) modelHolder).getComposerState()).getAttachmentType()) && ((ConfigurationSupplier) modelHolder.getComposerModel()).getConfiguration().shiftSwapEnabled;
    }
}
