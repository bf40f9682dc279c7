/*
 * Shows a five-second titled tooltip below an anchor view when the delayed-NUX trigger fires.
 * Callers store the anchor in anchorView before the trigger. onTriggered reads it back and does
 * nothing if it was never set or its view has been collected. Eligibility is always VISIBLE, and
 * the trigger list holds only genericTrigger.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;

/**
 * Nux controller that shows a titled tooltip on the anchor view.
 */
public final class DelayedNuxController extends AbstractInterstitialController
    implements InterstitialController4 {

  /**
   * Weak so that holding the controller does not keep a detached view alive; it is read once per
   * trigger.
   */
  public WeakReference<View> anchorView;

  public static final InterstitialTrigger genericTrigger = new InterstitialTrigger(
      InterstitialTrigger.Action.DELAYED_NUX);

  public final NuxManager triggerHandler;
  public final Context context;
  private final DrawableResolver resources;

  public static final DelayedNuxController create(final InjectorContext lp) {
    return new DelayedNuxController(lp);
  }

  private DelayedNuxController(final InjectorContext lp) {
    triggerHandler = NuxManager.getInstance(lp);
    context = ContextProvider.get(lp);
    resources = DrawableResolver.getInstance(lp);
  }

  @Override
  public String getInterstitialId() {
    return "6305";
  }

  public Integer getEligibility(InterstitialTrigger trigger) {
    return VisibilityState.VISIBLE;
  }

  @Override
  public ImmutableList<InterstitialTrigger> getTriggers() {
    return ImmutableList.of(genericTrigger);
  }

  @Override
  public void onTriggered(Context context, InterstitialTrigger trigger,
      Object object) {
    // Null when unset or cleared by the garbage collector; both cases skip the tooltip silently.
    final View anchor = anchorView == null ? null : anchorView.get();
    if (anchor != null) {
      // Uses the context passed to this call, which shadows the injected context field.
      final Tooltip tooltip = new Tooltip(context, 2);
      tooltip.setPosition(TooltipPosition.BELOW);
      // 5000 ms, so the tooltip stays on screen for five seconds.
      tooltip.setDurationMs(5000);
      tooltip.setTitle(R.string.feed_overflow_nux_description_title);
      tooltip.setDescription(R.string.feed_overflow_nux_description);
      tooltip.setIcon(resources.getTintedDrawable(R.drawable.fb_ic_three_dots_24, -1));
      tooltip.showAt(anchor);
    }

  }
}
