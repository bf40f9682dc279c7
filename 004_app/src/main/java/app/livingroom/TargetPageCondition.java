/*
 * Holds when the resolved pages role is eligible, the publish mode is PUBLISH, and page features
 * are not restricted.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;

public final class TargetPageCondition
    implements DraftCandidateChecker
{

    private final ComposerModelHolder modelHolder;

    public TargetPageCondition(ComposerModelHolder composerModelHolder)
    {
        modelHolder = composerModelHolder;
    }

    @Override
    public final boolean isSatisfied()
    {
        // Role resolution runs first; a non-PUBLISH mode returns false without reading page data,
        // and null pageData or null restrictions count as unrestricted.
        return EligibilityUtils.isEligible(ComposerPagesRoleSource.resolve(((ComposerModelImpl) modelHolder.getComposerModel()).getConfiguration().pagesRoleData)) && ((ComposerModelImpl) modelHolder.getComposerModel()).getPublishMode() == PublishMode.PUBLISH && (((ConfigurationSupplier) modelHolder.getComposerModel()).getConfiguration().pageData == null || ((ConfigurationSupplier) modelHolder.getComposerModel()).getConfiguration().pageData.restrictions == null || !((ConfigurationSupplier) modelHolder.getComposerModel()).getConfiguration().pageData.restrictions.featuresRestricted);
    }
}
