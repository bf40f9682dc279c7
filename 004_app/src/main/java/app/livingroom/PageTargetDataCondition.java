/*
 * Holds when the model has page target data with pageFeatureEnabled, features are not restricted
 * on the configured page, and no media item type is set.
 */
package app.livingroom;

import com.facebook.ipc.composer.model.ComposerPageTargetData;

public final class PageTargetDataCondition
    implements DraftCandidateChecker
{

    private final ComposerModelHolder modelHolder;

    public PageTargetDataCondition(ComposerModelHolder composerModelHolder)
    {
        modelHolder = composerModelHolder;
    }

    @Override
    public final boolean isSatisfied()
    {
        ComposerPageTargetData composerpagetargetdata = ((PageTargetDataProvider) modelHolder.getComposerModel()).getPageTargetData();
        // Two page data sources are read: the model's page target data must be non-null, while
        // configuration pageData may be null, which counts as unrestricted.
        return composerpagetargetdata != null && (((ConfigurationSupplier) modelHolder.getComposerModel()).getConfiguration().pageData == null || ((ConfigurationSupplier) modelHolder.getComposerModel()).getConfiguration().pageData.restrictions == null || !((ConfigurationSupplier) modelHolder.getComposerModel()).getConfiguration().pageData.restrictions.featuresRestricted) && ((ComposerContextState) ((ComposerStateHolder) modelHolder).getComposerState()).getMediaItemType() == null && composerpagetargetdata.pageFeatureEnabled;
    }
}
