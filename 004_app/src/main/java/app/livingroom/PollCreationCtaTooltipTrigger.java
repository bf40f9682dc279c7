/*
 * Shows a tooltip with a title, message and thumbnail above the anchor view for the poll creation
 * call-to-action trigger. Eligibility is always ELIGIBLE, and getTriggers() builds a new list
 * holding one trigger on each call.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class PollCreationCtaTooltipTrigger extends AbstractInterstitialController implements InterstitialController4 {
    @Override
    public final String getInterstitialId() {
        return "5186";
    }
    
	private final DrawableResolver resources;

	private PollCreationCtaTooltipTrigger(final InjectorContext injector) {
        // The resolver is the instance's only state, and onTriggered() uses it to load the
        // thumbnail.
        this.resources = DrawableResolver.create(injector);
    }

    public static final PollCreationCtaTooltipTrigger create(final InjectorContext injectorContext) {
        return new PollCreationCtaTooltipTrigger(injectorContext);
    }

    public final Integer getEligibility(final InterstitialTrigger trigger) {
        return VisibilityState.ELIGIBLE;
    }

    public final ImmutableList getTriggers() {
        return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.POLL_CREATION_CTA_NUX));
    }

    @Override
    public final void onTriggered(final Context context, final InterstitialTrigger trigger, final Object anchor) {
        // A null anchor throws NullPointerException, and a non-View anchor fails the cast below
        // with ClassCastException.
        Preconditions.checkNotNull(anchor);
        final View view = (View)anchor;
        final Tooltip tooltip = new Tooltip(context, 2);
        tooltip.setTimeout(-1);
        tooltip.setPosition(TooltipPosition.ABOVE);
        tooltip.setTitleResource(2131822974);
        tooltip.setMessageResource(2131822973);
        tooltip.setThumbnail(this.resources.getDrawable(2131233562, -1));
        // Anchoring and showing happen together once all content is set, and the tooltip is not
        // kept on the instance.
        tooltip.setAnchorAndShow(view);
    }
}
