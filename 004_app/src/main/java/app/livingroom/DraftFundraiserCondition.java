/*
 * Holds only while the composer model has neither fundraiser data nor fundraiser-for-story data;
 * either one being set makes it false.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;

public final class DraftFundraiserCondition
    implements DraftCandidateChecker
{

    private final ComposerModelHolder modelHolder;

    public DraftFundraiserCondition(ComposerModelHolder composerModelHolder)
    {
        modelHolder = composerModelHolder;
    }

    @Override
    public final boolean isSatisfied()
    {
        // The model must be a ComposerModelImpl, or the cast throws ClassCastException.
        if (((ComposerModelImpl) modelHolder.getComposerModel()).fundraiserData == null && ((ComposerModelImpl) modelHolder.getComposerModel()).fundraiserForStoryData == null)
        {
            return true;
        } else
        {
            return false;
        }
    }
}
