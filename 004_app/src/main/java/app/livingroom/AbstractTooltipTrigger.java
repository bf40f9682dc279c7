/*
 * Shows a composer tooltip anchored to a child of the container passed to attachView(), with
 * message text chosen by the concrete subclass. attachView() must run before show() or
 * setHidden(), because both fail their state check while anchorView is null. reset() clears the
 * anchor, the cached child and the tooltip. show() builds a tooltip only when none is showing, and
 * setHidden() dismisses it and drops it, so isActive() follows the current tooltip.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public abstract class AbstractTooltipTrigger implements ComposerPluginView {
	public View anchorView;
	/**
	 * The child view is found by id on the first show() and only reset() clears it, so the lookup
	 * is not repeated for a container attached later.
	 */
	private View anchorViewCache;
	private Tooltip tooltip;

	@Override
	public final void attachView(final Context context, final ViewGroup container) {
		// The whole container becomes the anchor root; show() looks up the child the tooltip
		// actually points at.
		this.anchorView = container;
	}

	@Override
	public final void reset() {
		this.anchorView = null;
		this.anchorViewCache = null;
		this.tooltip = null;
	}

	@Override
	public final Integer onEvent(final ComposerEvent event) {
		return VisibilityState.ELIGIBLE;
	}

	public final long getCooldownMillis() {
		// 86,400,000 ms is 24 hours.
		return 86400000L;
	}

	public final Integer getEligibility(final InterstitialTrigger trigger) {
		return this.anchorView != null ? VisibilityState.ELIGIBLE : VisibilityState.INELIGIBLE;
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
			if (this.anchorViewCache == null) {
				this.anchorViewCache = finalAnchorView.findViewById(2131296816);
			}

			// A new tooltip is built on each show() that finds none showing, replacing any earlier
			// dismissed one.
			this.tooltip = new Tooltip(this.anchorViewCache.getContext(), 2);
			this.tooltip.setAnchor(this.anchorViewCache);
			this.tooltip.setMessageResource(this.getTooltipTextRes());
			this.tooltip.setTimeout(-1);
			this.tooltip.refreshPosition();
		}
	}

	private int getTooltipTextRes() {
		// NuxInterstitialOne is tested first, then NuxInterstitialTwo; any other subclass gets the
		// third resource.
		return !(this instanceof NuxInterstitialOne) ? (!(this instanceof NuxInterstitialTwo) ? 2131830778 : 2131830779) : 2131830780;
	}
}
