/*
 * Shows a titled tooltip below the View passed in by the interstitial framework when the stars
 * creator live tool trigger fires. getEligibility always answers VISIBLE, and getTriggers builds a
 * fresh one-trigger list on each call.
 */
package app.livingroom;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

/**
 * Stars creator live nux controller
 */
public final class StarsCreatorLiveToolController extends AbstractInterstitialController implements InterstitialController4 {

  public static final StarsCreatorLiveToolController create() {
    return new StarsCreatorLiveToolController();
  }

  @Override
  public final String getInterstitialId() {
    return "7441";
  }

  public final Integer getEligibility(final InterstitialTrigger trigger) {
    return VisibilityState.VISIBLE;
  }

  @Override
  public final ImmutableList<InterstitialTrigger> getTriggers() {
    return ImmutableList.of(
        new InterstitialTrigger(
            InterstitialTrigger.Action.STARS_CREATOR_LIVE_TOOL));
  }

  @Override
  public final void onTriggered(Context context, InterstitialTrigger trigger, Object object) {
    // Any object that is not a View, null included, raises IllegalArgumentException before the
    // tooltip is built.
    Preconditions.checkArgument(object instanceof View);
    final View view = (View) object;
    // Both the tooltip and its background drawable use the view's context, not the context
    // parameter.
    final Tooltip tooltip = new Tooltip(view.getContext(), 2);
    tooltip.setDescription(R.string.stars_nux_expired_dialog_message);
    tooltip.setTitle(R.string.stars_nux_expired_dialog_title);
    // The anchor is set on the tooltip, and the same view is passed again to show.
    tooltip.setAnchor(view);
    tooltip.setDurationMs(-1);
    tooltip.setPosition(TooltipPosition.BELOW);
    tooltip.setBodyBackground(ColorResolver.getDrawable(view.getContext(), R.drawable.nux_bubble_bg));
    // Flag 4 (fullscreen system UI) exists from API 16; older devices skip it.
    if (Build.VERSION.SDK_INT >= 16) {
      tooltip.setSystemUiVisibility(4);
    }
    tooltip.show(view);
  }
}
