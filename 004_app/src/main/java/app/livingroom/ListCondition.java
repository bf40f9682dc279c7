/*
 * Permits a list attachment when no media item type is set and the configured page, if any, does
 * not restrict attachments.
 */
package app.livingroom;

public final class ListCondition
    implements DraftCandidateChecker
{

    private final ComposerModelHolder modelHolder;

    public ListCondition(ComposerModelHolder composerModelHolder)
    {
        modelHolder = composerModelHolder;
    }

    @Override
    public final boolean isSatisfied()
    {
        // Null pageData and null restrictions both count as unrestricted; only
        // attachmentsRestricted true blocks, and featuresRestricted is not consulted.
        return ComposerAttachmentType.matches(ComposerAttachmentType.LIST, ((ComposerContextState) ((ComposerStateHolder) modelHolder).getComposerState()).getAttachmentType()) && ((ComposerContextState) ((ComposerStateHolder) modelHolder).getComposerState()).getMediaItemType() == null && (((ConfigurationSupplier) modelHolder.getComposerModel()).getConfiguration().pageData == null || ((ConfigurationSupplier) modelHolder.getComposerModel()).getConfiguration().pageData.restrictions == null || !((ConfigurationSupplier) modelHolder.getComposerModel()).getConfiguration().pageData.restrictions.attachmentsRestricted);
    }
}
