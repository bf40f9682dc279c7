/*
 * Holds when the composer is not resharing and either restricted mode is off or its restriction
 * has been bypassed.
 */
package app.livingroom;

import com.facebook.ipc.composer.config.ComposerConfiguration;

public final class NoRecipientCheck
    implements DraftCandidateChecker
{

    private final ComposerModelHolder modelHolder;

    public NoRecipientCheck(ComposerModelHolder composerModelHolder)
    {
        modelHolder = composerModelHolder;
    }

    @Override
    public final boolean isSatisfied()
    {
        ComposerConfiguration composerconfiguration = ((ConfigurationSupplier) modelHolder.getComposerModel()).getConfiguration();
        // Example: restrictedMode true with restrictionBypassed false yields false even when there
        // is no reshare data.
        return composerconfiguration.reshareData == null && (!composerconfiguration.restrictedMode || composerconfiguration.restrictionBypassed);
    }
}
