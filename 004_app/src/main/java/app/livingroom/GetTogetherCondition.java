/*
 * Decides whether a get-together can be attached, and returns false whenever an upload is pending.
 * Personal targets need the feature enabled in configuration and no existing get-together data.
 * Other targets pass unless they are pages whose restrictions mark features restricted.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;

public final class GetTogetherCondition
    implements DraftCandidateChecker
{

    private final ComposerModelHolder modelHolder;

    public GetTogetherCondition(ComposerModelHolder composerModelHolder)
    {
        modelHolder = composerModelHolder;
    }

    @Override
    public final boolean isSatisfied()
    {
        boolean flag = false;
        ComposerModelImpl composermodelimpl = (ComposerModelImpl) modelHolder.getComposerModel();
        if (!composermodelimpl.hasPendingUpload)
        {
            ComposerTargetType targetType = ((ConfigurationSupplier) modelHolder.getComposerModel()).getConfiguration().getTargetData().getTargetType();
            // Personal targets return here, so the page-restriction check below applies only to
            // non-personal targets.
            if (ComposerTargetType.isPersonalTarget(targetType))
            {
                if (((ConfigurationSupplier) modelHolder.getComposerModel()).getConfiguration().getTogetherEnabled && ((ComposerModelImpl) modelHolder.getComposerModel()).getTogetherData == null)
                {
                    flag = true;
                }
                return flag;
            }
            // Non-page targets pass at once; a page passes when its pageData or restrictions are
            // null, so missing data counts as unrestricted.
            if (targetType != ComposerTargetType.PAGE || ((ConfigurationSupplier) modelHolder.getComposerModel()).getConfiguration().pageData == null || ((ConfigurationSupplier) modelHolder.getComposerModel()).getConfiguration().pageData.restrictions == null || !((ConfigurationSupplier) modelHolder.getComposerModel()).getConfiguration().pageData.restrictions.featuresRestricted)
            {
                return true;
            }
        }
        return flag;
    }
}
