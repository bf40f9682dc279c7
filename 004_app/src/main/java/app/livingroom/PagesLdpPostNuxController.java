/*
 * Shows a tooltip with a bell icon below an anchor view when the post-action trigger for the page
 * LDP fires. Callers register the view with setAnchorView and call onTriggerFired, which forwards
 * the trigger and the injected context to NuxManager.fireTrigger. onTriggered reads the weak
 * anchor and skips the tooltip if it is unset or collected. Eligibility is always VISIBLE.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;

/**
 * Nux for the post action in Page LDP
 */
public final class PagesLdpPostNuxController extends AbstractInterstitialController implements NuxSpec {

  /**
   * Public, so it can also be assigned directly; setAnchorView replaces any earlier view.
   */
  public WeakReference<View> anchorView;

  private final DrawableResolver resources;
  private final NuxManager triggerHandler;
  private final Context context;

  public static final PagesLdpPostNuxController create(final InjectorContext lp) {
    return new PagesLdpPostNuxController(lp);
  }

  private PagesLdpPostNuxController(final InjectorContext lp) {
    resources = DrawableResolver.getInstance(lp);
    triggerHandler = NuxManager.getInstance(lp);
    context = ContextProvider.get(lp);
  }

  @Override
  public String getInterstitialId() {
    return "6793";
  }

  /**
   * Single shared trigger used both by getTriggers and by onTriggerFired.
   */
  public static final InterstitialTrigger pagesLdpPostTrigger =
      new InterstitialTrigger(
          InterstitialTrigger.Action.PAGES_LDP_POST_ACTION_NUX);

  public Integer getEligibility(final InterstitialTrigger trigger) {
    return VisibilityState.VISIBLE;
  }

  @Override
  public ImmutableList<InterstitialTrigger> getTriggers() {
    return ImmutableList.of(pagesLdpPostTrigger);
  }

  @Override
  public void onTriggered(
      final Context context, final InterstitialTrigger trigger, Object object) {
    // The object argument is never read; the stored anchor alone decides whether a tooltip
    // appears.
    final View anchor = anchorView == null ? null : anchorView.get();
    if (anchor != null) {
      final Tooltip tooltip = new Tooltip(context, 2);
      tooltip.setPosition(TooltipPosition.BELOW);
      tooltip.setDurationMs(-1);
      tooltip.setDescription(R.string.page_ldp_post_button_nux_description);
      tooltip.setIcon(resources.getTintedDrawable(R.drawable.fb_ic_jewel_bell_24, -1));
      tooltip.showAt(anchor);
    }
  }

  public final void setAnchorView(View view) {
    anchorView = new WeakReference(view);
  }

  public final void onTriggerFired() {
    // Call setAnchorView first, otherwise onTriggered will find no anchor and show nothing.
    triggerHandler.fireTrigger(context, pagesLdpPostTrigger);
  }

}
