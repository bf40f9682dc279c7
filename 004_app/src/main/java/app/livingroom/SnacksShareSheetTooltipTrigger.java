/*
 * Shows a tooltip with a title and message below the anchor view, with an 8 dp vertical offset,
 * for the Snacks share sheet default setting trigger. Eligibility is always ELIGIBLE, and the
 * cooldown of 86,400,000 ms is 24 hours.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class SnacksShareSheetTooltipTrigger implements InterstitialController, InterstitialController4 {

    @Override
    public final String getInterstitialId() {
        return "5777";
    }

    /**
     * Built on the first getTriggers() call and returned unchanged afterwards.
     */
    private ImmutableList triggers;
    
	private SnacksShareSheetTooltipTrigger(final InjectorContext injector) {
        new ScopeSnapshot(1, injector);
    }
	
    public static final SnacksShareSheetTooltipTrigger create(final InjectorContext injectorContext) {
        return new SnacksShareSheetTooltipTrigger(injectorContext);
    }

    public final long getCooldownMillis() {
        return 86400000L;
    }

    public final Integer getEligibility(final InterstitialTrigger trigger) {
        return VisibilityState.ELIGIBLE;
    }

    public final ImmutableList getTriggers() {
        if (this.triggers == null) {
            this.triggers = ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.SNACKS_SHARESHEET_DEFAULT_SETTING));
        }
        return this.triggers;
    }

    public final void onElapsed(final long eligibleSinceMillis) {
    }

    @Override
    public final void onTriggered(final Context context, final InterstitialTrigger trigger, final Object anchor) {
        // A null anchor fails with NullPointerException, and a non-View anchor with
        // IllegalArgumentException, before any tooltip is built.
        Preconditions.checkNotNull(anchor);
        Preconditions.checkArgument(anchor instanceof View);
        final Tooltip tooltip = new Tooltip(context, 2);
        tooltip.setTitleResource(2131831101);
        tooltip.setMessageResource(2131831100);
        tooltip.setTimeout(-1);
        tooltip.setPosition(TooltipPosition.BELOW);
        // The 8 dp vertical offset is converted to pixels for the passed context before anchoring.
        tooltip.setAnchorWithOffset((View)anchor, 0, DensityUtil.dpToPx(context, 8.0f));
        // Runs last, so the position uses the anchor, offset and content set above.
        tooltip.refreshPosition();
    }

}
