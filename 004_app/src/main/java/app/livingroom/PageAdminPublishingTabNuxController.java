/*
 * Shows a tooltip below a registered anchor view for the page admin publishing tab trigger.
 * Callers set the view with setAnchorView and then call onTriggerFired, which passes the trigger
 * and the injected context to NuxManager.fireTrigger. When onTriggered runs, it reads the weakly
 * held anchor and shows nothing if the view is gone. Eligibility is always VISIBLE.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;

public final class PageAdminPublishingTabNuxController extends AbstractInterstitialController implements NuxSpec {

  /**
   * Weakly held so the controller does not pin the view; each setAnchorView call overwrites it.
   */
  public WeakReference<View> anchorView;

  private final DrawableResolver resources;
  private final NuxManager triggerHandler;
  private final Context context;

  public static final PageAdminPublishingTabNuxController create(final InjectorContext lp) {
    return new PageAdminPublishingTabNuxController(lp);
  }

  private PageAdminPublishingTabNuxController(final InjectorContext lp) {
    resources = DrawableResolver.getInstance(lp);
    triggerHandler = NuxManager.getInstance(lp);
    context = ContextProvider.get(lp);
  }

  @Override
  public final String getInterstitialId() {
    return "6374";
  }

  public static final InterstitialTrigger pageAdminPublishingTrigger =
      new InterstitialTrigger(
          InterstitialTrigger.Action.PAGE_ADMIN_PUBLISHING_TAB_NUX);

  public final Integer getEligibility(final InterstitialTrigger trigger) {
    return VisibilityState.VISIBLE;
  }

  @Override
  public final ImmutableList<InterstitialTrigger> getTriggers() {
    return ImmutableList.of(pageAdminPublishingTrigger);
  }

  @Override
  public final void onTriggered(
      final Context context, final InterstitialTrigger trigger,
      final Object object) {
    final View anchor = anchorView == null ? null : anchorView.get();
    // Skips the tooltip when no anchor was set or the view has been collected; the object argument
    // is not used.
    if (anchor != null) {
      // No duration is set here, so the tooltip keeps whatever default Tooltip applies.
      final Tooltip tooltip = new Tooltip(context, 2);
      tooltip.setPosition(TooltipPosition.BELOW);
      tooltip.setDescription(R.string.page_admin_publishing_tab_nux_message);
      tooltip.setIcon(resources.getTintedDrawable(R.drawable.fb_ic_three_dots_24, -1));
      tooltip.showAt(anchor);
    }

  }

  public final void setAnchorView(final View view) {
    anchorView = new WeakReference(view);
  }

  public final void onTriggerFired() {
    // Uses the context captured at construction, not a caller's context. Call setAnchorView first,
    // or onTriggered will find no anchor.
    triggerHandler.fireTrigger(context, pageAdminPublishingTrigger);
  }

}
