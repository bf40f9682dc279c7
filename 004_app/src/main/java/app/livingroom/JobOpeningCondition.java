/*
 * Allows a job opening attachment through either of two paths. The first is a page whose data
 * enables job openings and whose resolved role is eligible. The second is a composer state flag
 * combined with the configuration's jobOpeningAllowed. Any other attachment type returns false.
 */
package app.livingroom;

public final class JobOpeningCondition
    implements DraftCandidateChecker
{

    public final ComposerModelHolder modelHolder;

    public JobOpeningCondition(ComposerModelHolder composerModelHolder)
    {
        modelHolder = composerModelHolder;
    }

    @Override
    public final boolean isSatisfied()
    {
        if (ComposerAttachmentType.matches(ComposerAttachmentType.JOB_OPENING, ((ComposerContextState) ((ComposerStateHolder) modelHolder).getComposerState()).getAttachmentType()))
        {
            com.facebook.ipc.composer.model.ComposerPageTargetData composerpagetargetdata = ((ConfigurationSupplier) modelHolder.getComposerModel()).getConfiguration().pageData;
            boolean flag;
            // Null pageData fails this path without resolving the role, because the null test
            // comes first.
            if (composerpagetargetdata != null && EligibilityUtils.isEligible(ComposerPagesRoleSource.resolve(((ConfigurationSupplier) modelHolder.getComposerModel()).getConfiguration().pagesRoleData)) && composerpagetargetdata.jobOpeningEnabled)
            {
                flag = true;
            } else
            {
                flag = false;
            }
            // Example: pageData null, isFlagEnabled true and jobOpeningAllowed true still give
            // true through this second path.
            if (!flag)
            {
                boolean flag1;
                if (((ComposerContextState) ((ComposerStateHolder) modelHolder).getComposerState()).isFlagEnabled() && ((ConfigurationSupplier) modelHolder.getComposerModel()).getConfiguration().jobOpeningAllowed)
                {
                    flag1 = true;
                } else
                {
                    flag1 = false;
                }
                return flag1;
            } else
            {
                return true;
            }
        } else
        {
            return false;
        }
    }
}
