/*
 * Shows a tooltip below an anchor view for the page admin calendar tab trigger. The view is
 * registered through setAnchorView. onTriggerFired then calls onTriggered directly with the
 * injected context and a null object. Eligibility is always VISIBLE.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;

public final class PageAdminCalendarTabNuxController extends AbstractInterstitialController implements NuxSpec {

  /**
   * Public and weak; setAnchorView replaces it, and a collected view turns the next trigger into a
   * no-op.
   */
  public WeakReference<View> anchorView;

  private final DrawableResolver resources;
  private final Context context;

  public static final PageAdminCalendarTabNuxController create(final InjectorContext lp) {
    return new PageAdminCalendarTabNuxController(lp);
  }

  private PageAdminCalendarTabNuxController(final InjectorContext lp) {
    resources = DrawableResolver.getInstance(lp);
    context = ContextProvider.get(lp);
  }

  @Override
  public final String getInterstitialId() {
    return "6966";
  }

  public static final InterstitialTrigger pageAdminCalendarTrigger =
      new InterstitialTrigger(
          InterstitialTrigger.Action.PAGE_ADMIN_CALENDAR_TAB_NUX);

  public final Integer getEligibility(final InterstitialTrigger trigger) {
    return VisibilityState.VISIBLE;
  }

  @Override
  public final ImmutableList<InterstitialTrigger> getTriggers() {
    return ImmutableList.of(pageAdminCalendarTrigger);
  }

  @Override
  public final void onTriggered(
      final Context context, final InterstitialTrigger trigger,
      final Object object) {
    // The object argument is ignored; only the stored anchor decides whether anything is shown.
    final View anchor = anchorView == null ? null : anchorView.get();
    if (anchor != null) {
      final Tooltip tooltip = new Tooltip(context, 2);
      tooltip.setPosition(TooltipPosition.BELOW);
      tooltip.setDescription(R.string.page_admin_calendar_tab_nux_message);
      tooltip.setIcon(resources.getTintedDrawable(R.drawable.fb_ic_three_dots_24, -1));
      tooltip.setDurationMs(-1);
      tooltip.showAt(anchor);
    }

  }

  public final void setAnchorView(final View view) {
    anchorView = new WeakReference(view);
  }

  public final void onTriggerFired() {
    // Calling this before setAnchorView, or after the view is collected, shows nothing. The null
    // object is harmless because onTriggered never reads it.
    onTriggered(context, pageAdminCalendarTrigger, null);
  }

}
