/*
 * Defines the reaction education interstitial: its id is 5709 and it has the single UFI-clicked
 * trigger. Construction resolves the tooltip controller and the education config from one scope
 * snapshot and creates its own event logger.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/** The reaction education interstitial (binding 10307), due on a tap of the like button. */
public final class ReactionEducationInterstitial extends UfiClickedNux {
    public final ReactionTooltipController tooltipController;
    public final ReactionEducationConfig config;
    public final EducationEventLogger eventLogger;

    public ReactionEducationInterstitial(InjectorContext injectorContext) {
        ScopeSnapshot scope = new ScopeSnapshot(3, injectorContext);
        this.tooltipController = (ReactionTooltipController) ServiceLocator.getService(0, 10303, scope);
        this.config = (ReactionEducationConfig) ServiceLocator.getService(1, 10298, scope);
        this.eventLogger = new EducationEventLogger(injectorContext);
    }

    @Override
    public final String getInterstitialId() {
        return "5709";
    }

    @Override
    public final ImmutableList<InterstitialTrigger> getTriggers() {
        // The one trigger is the constant StoryUfiController owns, so both sides name the same
        // trigger.
        return ImmutableList.of(StoryUfiController.UFI_CLICKED_TRIGGER);
    }
}
