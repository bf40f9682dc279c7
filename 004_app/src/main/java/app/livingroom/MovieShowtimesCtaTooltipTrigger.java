/*
 * Shows a tooltip with a message and a thumbnail above the anchor view for the movie showtimes
 * call-to-action trigger. It is always eligible. Each onTriggered() call builds a new tooltip, and
 * the instance does not keep it.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class MovieShowtimesCtaTooltipTrigger extends AbstractInterstitialController implements InterstitialController4 {

    @Override
    public final String getInterstitialId() {
        return "5971";
    }

    /**
     * Built from the injector in the constructor and used only to load the thumbnail drawable.
     */
    private final DrawableResolver resources;
    
	private MovieShowtimesCtaTooltipTrigger(final InjectorContext injector) {
        this.resources = DrawableResolver.create(injector);
    }
	
    public static final MovieShowtimesCtaTooltipTrigger create(final InjectorContext injectorContext) {
        return new MovieShowtimesCtaTooltipTrigger(injectorContext);
    }

    public final Integer getEligibility(final InterstitialTrigger trigger) {
        return VisibilityState.ELIGIBLE;
    }

    public final ImmutableList getTriggers() {
        return ImmutableList.of(MovieShowtimesCtaTooltipTrigger.trigger);
    }

    @Override
    public final void onTriggered(final Context context, final InterstitialTrigger trigger, final Object anchor) {
        // A null anchor throws NullPointerException here, and a non-View anchor fails the cast
        // below with ClassCastException.
        Preconditions.checkNotNull(anchor);
        final View view = (View)anchor;
        final Tooltip tooltip = new Tooltip(context, 2);
        tooltip.setAnchorWithOffset(view, 0, 0);
        tooltip.setPosition(TooltipPosition.ABOVE);
        tooltip.setTimeout(-1);
        // The message string is resolved through the passed context, while the thumbnail comes
        // from the injected resolver.
        tooltip.setMessage(context.getString(2131827921));
        tooltip.setThumbnail(this.resources.getDrawable(2131234128, -1));
        // Runs last, after the anchor, position, timeout, message and thumbnail are set.
        tooltip.refreshPosition();
    }

    /**
     * Declared after onTriggered() but assigned in the static block below, which runs at class
     * initialization, before any instance exists.
     */
    public static final InterstitialTrigger trigger;

    static {
        trigger = new InterstitialTrigger(InterstitialTrigger.Action.MOVIE_ATTACHMENT_GET_SHOWTIMES_CTA_TOOL_TIP);
    }
}
