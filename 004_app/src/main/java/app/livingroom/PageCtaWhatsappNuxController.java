/*
 * Shows a tooltip below the current component when the page call-to-action NUX trigger fires. The
 * object argument carries a Litho ComponentContext, whose Android context and resources build the
 * tooltip. The tooltip is then shown as a dialog through DialogShower. Eligibility is always
 * VISIBLE.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.ComponentContext;

public final class PageCtaWhatsappNuxController extends AbstractInterstitialController implements InterstitialController4 {
  public static final InterstitialTrigger pageCtaWhatsappTrigger = new InterstitialTrigger(InterstitialTrigger.Action.PAGE_CTA_WHATSAPP_NUX);
  public ScopeSnapshot provider;

  public static final PageCtaWhatsappNuxController create(final InjectorContext lp) {
    return new PageCtaWhatsappNuxController(lp);
  }

  private PageCtaWhatsappNuxController(final InjectorContext lp) {
    provider = new ScopeSnapshot(4, lp);
  }

  public final String getInterstitialId() {
    return "7419";
  }

  public final Integer getEligibility(final InterstitialTrigger interstitialTrigger) {
    return VisibilityState.VISIBLE;
  }

  public final ImmutableList<InterstitialTrigger> getTriggers() {
    return ImmutableList.of(pageCtaWhatsappTrigger);
  }

  public final void onTriggered(final Context context, final InterstitialTrigger interstitialTrigger, final Object object) {
    // The cast throws ClassCastException for any non-null object that is not a ComponentContext;
    // null passes the cast and is handled by the check below.
    final ComponentContext c = (ComponentContext) object;
    if (c != null) {
      // The context parameter is unused; the tooltip is built from the component's Android
      // context.
      final Tooltip tooltip = new Tooltip(c.androidContext, 2);
      tooltip.setDescriptionText(c.getResources().getString(R.string.page_cta_messenger_nux_message));
      tooltip.setPosition(TooltipPosition.BELOW);
      tooltip.setDurationMs(-1);
      DialogShower.show(c, new DialogWrapper(tooltip), null);
    }
  }
}
