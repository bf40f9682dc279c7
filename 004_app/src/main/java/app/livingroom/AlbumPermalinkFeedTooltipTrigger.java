/*
 * Shows a tooltip with a thumbnail and a title above an anchor view when the album permalink feed
 * trigger fires, gated by one gatekeeper check. The caller sets the public anchorView.
 * getEligibility() decides whether to show, and onTriggered() builds and shows a new tooltip on
 * each call without keeping it.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class AlbumPermalinkFeedTooltipTrigger implements InterstitialController, InterstitialController4 {

    @Override
    public final String getInterstitialId() {
        return "4934";
    }

    private DrawableResolver resources;
    private ScopeSnapshot scope;
    /**
     * Must be assigned by the caller before onTriggered(), which ignores its own anchor argument.
     */
    public View anchorView;
    
    private AlbumPermalinkFeedTooltipTrigger(final InjectorContext injector, final DrawableResolver resources) {
        this.anchorView = null;
        // getEligibility() passes this snapshot, built from the injector, to ServiceLocator to
        // find the gatekeeper store.
        this.scope = new ScopeSnapshot(0, injector);
        this.resources = resources;
    }

    /**
     * Public factory for the private constructor; the drawable resolver is built from the same
     * injector.
     */
    public static final AlbumPermalinkFeedTooltipTrigger create(final InjectorContext injectorContext) {
        return new AlbumPermalinkFeedTooltipTrigger(injectorContext, DrawableResolver.create(injectorContext));
    }

    public final long getCooldownMillis() {
        // 86,400,000 ms is 24 hours.
        return 86400000L;
    }

    public final Integer getEligibility(final InterstitialTrigger trigger) {
        // A single gatekeeper check decides eligibility. The anchor is not checked here, so onTriggered()
        // can still fail while anchorView is unset.
        final boolean gk = ((GatekeeperStore)ServiceLocator.get(41425, this.scope)).isEnabled(2306129316029143232L);
        return gk ? VisibilityState.ELIGIBLE : VisibilityState.INELIGIBLE;
    }

    public final ImmutableList getTriggers() {
        return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.ALBUM_PERMALINK_FEED_VIEW));
    }

    public final void onElapsed(final long eligibleSinceMillis) {
    }

    @Override
    public final void onTriggered(final Context context, final InterstitialTrigger trigger, final Object anchorKey) {
        // Throws NullPointerException when anchorView was never assigned.
        Preconditions.checkNotNull(this.anchorView);
        final Tooltip tooltip = new Tooltip(context, 2);
        // The thumbnail drawable comes from the injected resolver, while the tooltip itself uses
        // the passed context.
        tooltip.setThumbnail(this.resources.getDrawable(2132149386, -1));
        tooltip.setTitleResource(2131821663);
        tooltip.setPosition(TooltipPosition.ABOVE);
        tooltip.setTimeout(-1);
        // Anchoring and showing happen in one call, after all content and the position are set.
        tooltip.setAnchorAndShow(this.anchorView);
    }
    
}
