/*
 * Allows a fan submission request attachment when no fan submission data exists yet, the resolved
 * pages role is eligible, and a config boolean is true.
 */
package app.livingroom;

import com.facebook.ipc.composer.config.ComposerConfiguration;

public final class FanSubmissionCondition
    implements DraftCandidateChecker
{

    private ComposerModelHolder modelHolder;
    private ScopeSnapshot injector;

    public FanSubmissionCondition(InjectorContext injectorContext, ComposerModelHolder composerModelHolder)
    {
        injector = new ScopeSnapshot(1, injectorContext);
        modelHolder = composerModelHolder;
    }

    @Override
    public final boolean isSatisfied()
    {
        ComposerConfiguration composerconfiguration = ((ConfigurationSupplier) modelHolder.getComposerModel()).getConfiguration();
        boolean flag = ComposerAttachmentType.matches(ComposerAttachmentType.FAN_SUBMISSION_REQUEST, ((ComposerContextState) ((ComposerStateHolder) modelHolder).getComposerState()).getAttachmentType());
        boolean flag1 = false;
        // The checks run in order and stop at the first failure, so the config store is queried
        // only after the attachment, data and role checks pass.
        if (flag)
        {
            flag1 = false;
            if (composerconfiguration.fanSubmissionData == null)
            {
                flag1 = false;
                // Role data is resolved through ComposerPagesRoleSource before the eligibility
                // test.
                if (EligibilityUtils.isEligible(ComposerPagesRoleSource.resolve(composerconfiguration.pagesRoleData)))
                {
                    flag1 = ((GatekeeperStore) ServiceLocator.get(0, 41425, injector)).getBoolean(284618892775734L);
                }
            }
        }
        return flag1;
    }
}
