/*
 * Shows a tooltip above a View passed in by the interstitial framework when the gallery Boomerang
 * trigger fires. getTriggers supplies the single trigger, getEligibility always answers VISIBLE,
 * and onTriggered builds and shows the tooltip.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

/**
 * Shows Boomerang NUX in Gallery
 */
public final class BoomerangGalleryNuxController extends AbstractInterstitialController
    implements InterstitialController4 {

  /**
   * Built on the first getTriggers call and reused afterwards, so later calls return the same list
   * instance.
   */
  private ImmutableList<InterstitialTrigger> triggers;

  public static final BoomerangGalleryNuxController create() {
    return new BoomerangGalleryNuxController();
  }

  @Override
  public String getInterstitialId() {
    return "7389";
  }

  public Integer getEligibility(InterstitialTrigger interstitialTrigger) {
    return VisibilityState.VISIBLE;
  }

  @Override
  public ImmutableList<InterstitialTrigger> getTriggers() {
    if (triggers == null) {
      triggers = ImmutableList.of(new InterstitialTrigger(
          InterstitialTrigger.Action.INSPIRATION_LAUNCH_BOOMERANG_FROM_GALLERY));
    }
    return triggers;
  }

  @Override
  public void onTriggered(Context context, InterstitialTrigger interstitialTrigger, Object object) {
    // The object argument must be the anchor View; anything else, null included, fails here with
    // IllegalArgumentException before any tooltip is built.
    Preconditions.checkArgument(object instanceof View);
    View view = (View) object;

    Tooltip tooltip = new Tooltip(context, 0, R.style.Theme_Dialog_Tooltip2);
    tooltip.setDurationMs(-1);
    tooltip.setDescription(R.string.inspiration_entry_point_boomerang_nux_title);
    tooltip.setIconResource(R.drawable.msplat_boomerang_logo);
    // 24dp is converted to pixels for the current density and used for both width and height, so
    // the icon stays square.
    tooltip.setIconSize(
        DensityUtil2.dpToPx(24.0F),
        DensityUtil2.dpToPx(24.0F));
    tooltip.setPosition(TooltipPosition.ABOVE);
    tooltip.show(view);
  }
}
