/*
 * Save NUX variant with id "6723", built only through create; the base controller reads its
 * TRIGGER and component by instanceof.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;

public final class ImmersiveMediaSaveNuxVariantFour extends ImmersiveMediaSaveNuxController {
  /**
   * Each variant owns its instance; eligibility is matched by reference, so an equal trigger built
   * elsewhere is not enough.
   */
  public static final InterstitialTrigger TRIGGER = new InterstitialTrigger(InterstitialTrigger.Action.IMMERSIVE_MEDIA_SAVE_FUNCTION_NUX);
  public ScopeSnapshot component;

  private ImmersiveMediaSaveNuxVariantFour(InjectorContext injectorContext) {
    super();
    component = new ScopeSnapshot(2, injectorContext);
  }

  @Override
  public final String getInterstitialId() {
    return "6723";
  }

  public static final ImmersiveMediaSaveNuxVariantFour create(InjectorContext injectorContext) {
    return new ImmersiveMediaSaveNuxVariantFour(injectorContext);
  }
}
