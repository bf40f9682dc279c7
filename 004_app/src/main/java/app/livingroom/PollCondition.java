/*
 * Permits a poll attachment on any target except crisis, provided no media item type is set and
 * attachments are not restricted on the configured page.
 */
package app.livingroom;

public final class PollCondition
    implements DraftCandidateChecker
{

    private final ComposerModelHolder modelHolder;

    public PollCondition(ComposerModelHolder composerModelHolder)
    {
        modelHolder = composerModelHolder;
    }

    @Override
    public final boolean isSatisfied()
    {
        if (ComposerAttachmentType.matches(ComposerAttachmentType.POLL, ((ComposerContextState) ((ComposerStateHolder) modelHolder).getComposerState()).getAttachmentType()))
        {
            ComposerTargetType targetType = ((ConfigurationSupplier) modelHolder.getComposerModel()).getConfiguration().getTargetData().getTargetType();
            // A page target also requires pageData, so a page with no pageData fails. Example: a
            // user target with null pageData and no media passes, while a page target with null
            // pageData returns false.
            if (targetType != ComposerTargetType.CRISIS && (targetType != ComposerTargetType.PAGE || ((ConfigurationSupplier) modelHolder.getComposerModel()).getConfiguration().pageData != null) && ((ComposerContextState) ((ComposerStateHolder) modelHolder).getComposerState()).getMediaItemType() == null && (((ConfigurationSupplier) modelHolder.getComposerModel()).getConfiguration().pageData == null || ((ConfigurationSupplier) modelHolder.getComposerModel()).getConfiguration().pageData.restrictions == null || !((ConfigurationSupplier) modelHolder.getComposerModel()).getConfiguration().pageData.restrictions.attachmentsRestricted))
            {
                return true;
            }
        }
        return false;
    }
}
