/*
 * Holds when the activity status is ACTIVE and the model has exactly one attachment, which
 * AttachmentUtils reports as containing video.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class SingleAttachmentCondition
    implements DraftCandidateChecker
{

    private final ComposerModelHolder modelHolder;
    private ScopeSnapshot injector;

    public SingleAttachmentCondition(InjectorContext injectorContext, ComposerModelHolder composerModelHolder)
    {
        super();
        injector = new ScopeSnapshot(2, injectorContext);
        modelHolder = composerModelHolder;
    }

    @Override
    public final boolean isSatisfied()
    {
        // Attachments are read only after the status lookup returns ACTIVE.
        if ((ActivityStatus) ServiceLocator.get(0, 25000, injector) == ActivityStatus.ACTIVE)
        {
            ImmutableList immutablelist = ((HasAttachments) this.modelHolder.getComposerModel()).getAttachments();
            // Zero or several attachments return false without their type being inspected.
            if (immutablelist.size() == 1)
            {
                return AttachmentUtils.hasVideos(immutablelist);
            }
        }
        return false;
    }
}
