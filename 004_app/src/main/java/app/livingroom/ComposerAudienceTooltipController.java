/*
 * Shows a composer tooltip with a thumbnail, title and message below an audience view found inside
 * the public anchorView. The caller assigns anchorView and composerModelProvider. getEligibility()
 * reads the composer model, and show() and setHidden() fail their state check while anchorView is
 * null. show() finds and caches the audience view once and builds a tooltip only when none is
 * showing. setHidden() dismisses the tooltip and drops it, and reset() clears all four references.
 */
package app.livingroom;

import android.view.View;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class ComposerAudienceTooltipController implements ComposerPlugin {
	private final DrawableResolver resources;
	public View anchorView;
	private View audienceAnchorView;
	public ComposerModelHolder composerModelProvider;
	private Tooltip tooltip;

	private ComposerAudienceTooltipController(final InjectorContext injector) {
		this.resources = DrawableResolver.create(injector);
	}

	public final static ComposerAudienceTooltipController create(final InjectorContext injectorContext) {
		return new ComposerAudienceTooltipController(injectorContext);
	}

	@Override
	public final void reset() {
		this.anchorView = null;
		this.audienceAnchorView = null;
		this.tooltip = null;
		this.composerModelProvider = null;
	}

	@Override
	public final Integer onEvent(final ComposerEvent event) {
		return VisibilityState.ELIGIBLE;
	}

	@Override
	public final String getInterstitialId() {
		return "4544";
	}

	public final long getCooldownMillis() {
		// 86,400,000 ms is 24 hours.
		return 86400000L;
	}

	public final Integer getEligibility(final InterstitialTrigger trigger) {
		// composerModelProvider is read only when anchorView is set, so it must be assigned
		// whenever anchorView is.
		final boolean anchorViewExists = this.anchorView != null;
		final boolean hasBlingBarSelectedPriv = anchorViewExists && ((ComposerModelImpl) this.composerModelProvider.getComposerModel()).A0o != null && ((ComposerModelImpl) this.composerModelProvider.getComposerModel()).A0o.A03;
		// Eligible only when all of these hold: anchorView is set, BJi().BJh() is true, and A0o is
		// null or its A03 is false. For example, a set anchor with A0o.A03 true gives INELIGIBLE.
		return !anchorViewExists || !((ComposerModelImpl) this.composerModelProvider.getComposerModel()).BJi().BJh() || hasBlingBarSelectedPriv ? VisibilityState.INELIGIBLE : VisibilityState.ELIGIBLE;
	}

	public final ImmutableList getTriggers() {
		return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.COMPOSER));
	}

	public final void onElapsed(final long eligibleSinceMillis) {
	}

	@Override
	public final void setHidden(final boolean isSuspended) {
		Preconditions.checkState(this.anchorView != null);
		if (this.isActive()) {
			this.tooltip.dismiss();
			this.tooltip = null;
		}
	}

	@Override
	public final boolean isActive() {
		return this.tooltip != null && this.tooltip.showing;
	}

	@Override
	public final void show() {
		final View finalAnchorView = this.anchorView;
		Preconditions.checkState(finalAnchorView != null);
		if (!this.isActive()) {
			if (this.audienceAnchorView == null) {
				// The view is looked up once, and only reset() clears the cached value.
				this.audienceAnchorView = ViewFinder.find(finalAnchorView, 2131301045);
			}
			this.tooltip = new Tooltip(this.audienceAnchorView.getContext(), 2);
			this.tooltip.setAnchor(this.audienceAnchorView);
			this.tooltip.setThumbnail(this.resources.getDrawable(2132149384, -1));
			this.tooltip.setTitleResource(2131822932);
			this.tooltip.setMessageResource(2131822931);
			this.tooltip.setPosition(TooltipPosition.BELOW);
			this.tooltip.setTimeout(-1);
			// Called last, so the tooltip is placed with its anchor, content and position already
			// set.
			this.tooltip.refreshPosition();
		}
	}
}
