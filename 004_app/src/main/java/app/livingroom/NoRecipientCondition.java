/*
 * Passes for a non-reshare composer unless restricted mode is on without a bypass; this is the
 * same test as NoRecipientCheck.
 */
package app.livingroom;

import com.facebook.ipc.composer.config.ComposerConfiguration;

public final class NoRecipientCondition
    implements DraftCandidateChecker
{

    private final ComposerModelHolder modelHolder;

    public NoRecipientCondition(ComposerModelHolder composerModelHolder)
    {
        modelHolder = composerModelHolder;
    }

    @Override
    public final boolean isSatisfied()
    {
        ComposerConfiguration composerconfiguration = ((ConfigurationSupplier) modelHolder.getComposerModel()).getConfiguration();
        // Any non-null reshareData fails at once, whatever the restriction flags are.
        return composerconfiguration.reshareData == null && (!composerconfiguration.restrictedMode || composerconfiguration.restrictionBypassed);
    }
}
