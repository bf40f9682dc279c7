/*
 * Save NUX variant with id "6711", built only through create; the base controller reads its
 * TRIGGER and component by instanceof.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;

public final class ImmersiveMediaSaveNuxVariantThree extends ImmersiveMediaSaveNuxController {
  /**
   * Each variant owns its instance; eligibility is matched by reference, so an equal trigger built
   * elsewhere is not enough.
   */
  public static final InterstitialTrigger TRIGGER = new InterstitialTrigger(InterstitialTrigger.Action.IMMERSIVE_MEDIA_SAVE_FUNCTION_NUX);
  public ScopeSnapshot component;

  private ImmersiveMediaSaveNuxVariantThree(InjectorContext injectorContext) {
    super();
    component = new ScopeSnapshot(2, injectorContext);
  }

  @Override
  public final String getInterstitialId() {
    return "6711";
  }

  public static final ImmersiveMediaSaveNuxVariantThree create(InjectorContext injectorContext) {
    return new ImmersiveMediaSaveNuxVariantThree(injectorContext);
  }
}
