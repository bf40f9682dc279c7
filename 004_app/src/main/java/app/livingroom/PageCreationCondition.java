/*
 * Holds for an admin visibility state on a page target whose resolved pages role is eligible and
 * whose page features are not restricted.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;

public final class PageCreationCondition
    implements DraftCandidateChecker
{

    private final ComposerModelHolder modelHolder;

    public PageCreationCondition(ComposerModelHolder composerModelHolder)
    {
        modelHolder = composerModelHolder;
    }

    @Override
    public final boolean isSatisfied()
    {
        // Both the ADMIN state and the PAGE target are required before role data is resolved; if
        // either fails, the method returns false.
        if (((ComposerContextState) ((ComposerStateHolder) modelHolder).getComposerState()).getVisibilityStates().contains(VisibilityState2.ADMIN) && ((TargetDataSupplier) modelHolder.getComposerModel()).getTargetData().getTargetType() == ComposerTargetType.PAGE)
        {
            // Role data is read through a ComposerModelImpl cast, while page data goes through
            // ConfigurationSupplier; null pageData or null restrictions count as unrestricted.
            if (EligibilityUtils.isEligible(ComposerPagesRoleSource.resolve(((ComposerModelImpl) modelHolder.getComposerModel()).getConfiguration().pagesRoleData)) && (((ConfigurationSupplier) modelHolder.getComposerModel()).getConfiguration().pageData == null || ((ConfigurationSupplier) modelHolder.getComposerModel()).getConfiguration().pageData.restrictions == null || !((ConfigurationSupplier) modelHolder.getComposerModel()).getConfiguration().pageData.restrictions.featuresRestricted))
            {
                return true;
            }
        }
        return false;
    }
}
