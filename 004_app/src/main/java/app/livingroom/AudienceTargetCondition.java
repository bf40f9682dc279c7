/*
 * Decides whether the composer's current target allows an audience feature by combining page
 * target flags with gates read through ServiceLocator. isSatisfied first rejects living-room
 * attachments whose page has living room disabled. It then branches on the target type's ordinal,
 * and only ordinals 0 and 4 can yield true.
 */
package app.livingroom;

import com.facebook.ipc.composer.model.ComposerPageTargetData;

public final class AudienceTargetCondition implements DraftCandidateChecker {

    private final ComposerModelHolder modelHolder;
    public ScopeSnapshot injector;

    public AudienceTargetCondition(InjectorContext injectorContext, ComposerModelHolder composerModelHolder) {
        super();
        injector = new ScopeSnapshot(1, injectorContext);
        modelHolder = composerModelHolder;
    }

    @Override
    public final boolean isSatisfied()
    {
        boolean isPageEligible = false;
        // A living-room attachment with no page data is not rejected here; only present page data
        // with livingRoomEnabled false returns false early.
        if (((ComposerContextState) ((ComposerStateHolder) modelHolder).getComposerState()).getAttachmentType() == ComposerAttachmentType.LIVING_ROOM)
        {
            ComposerPageTargetData composerpagetargetdata = ((PageTargetDataProvider) modelHolder.getComposerModel()).getPageTargetData();
            if (composerpagetargetdata != null && !composerpagetargetdata.livingRoomEnabled)
            {
                return isPageEligible;
            }
        }
        // Dispatches on the ordinal of the current target type.
        switch (((TargetDataSupplier) modelHolder.getComposerModel()).getTargetData().getTargetType().ordinal())
        {
        case 0:
            // Ordinal 0 depends only on gate 613.
            return ((GatekeeperStore2) ServiceLocator.get(0, 49377, injector)).checkGate(613, false);

        case 4:
        {
            ComposerPageTargetData composerpagetargetdata = ((PageTargetDataProvider) modelHolder.getComposerModel()).getPageTargetData();
            if (composerpagetargetdata != null && (composerpagetargetdata.audienceEnabled || composerpagetargetdata.audienceEnabledWithGate))
            {
                ComposerPageTargetData composerpagetargetdata1 = ((PageTargetDataProvider) modelHolder.getComposerModel()).getPageTargetData();
                // Example: audienceEnabled false and audienceEnabledWithGate true gives true only
                // if gate 612 passes; audienceEnabled true gives true without consulting the gate.
                boolean isTargetEligible = composerpagetargetdata1 != null && (composerpagetargetdata1.audienceEnabled || ((GatekeeperStore2) ServiceLocator.get(0, 49377, injector)).checkGate(612, false));
                isPageEligible = true;
                if (isTargetEligible)
                {
                    // Breaking out reaches the final return, where isPageEligible was just set to
                    // true.
                    break;
                }
            }
            return false;
        }

        default:
            return false;
        }
        return isPageEligible;
    }
}
