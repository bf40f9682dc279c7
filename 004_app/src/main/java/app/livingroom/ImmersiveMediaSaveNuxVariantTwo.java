/*
 * Save NUX variant with id "6710", built only through create; the base controller reads its
 * TRIGGER and component by instanceof.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;

public final class ImmersiveMediaSaveNuxVariantTwo extends ImmersiveMediaSaveNuxController {
  /**
   * Each variant owns its instance; eligibility is matched by reference, so an equal trigger built
   * elsewhere is not enough.
   */
  public static final InterstitialTrigger TRIGGER = new InterstitialTrigger(InterstitialTrigger.Action.IMMERSIVE_MEDIA_SAVE_FUNCTION_NUX);
  public ScopeSnapshot component;

  private ImmersiveMediaSaveNuxVariantTwo(InjectorContext injectorContext) {
    super();
    component = new ScopeSnapshot(2, injectorContext);
  }

  @Override
  public final String getInterstitialId() {
    return "6710";
  }

  public static final ImmersiveMediaSaveNuxVariantTwo create(InjectorContext injectorContext) {
    return new ImmersiveMediaSaveNuxVariantTwo(injectorContext);
  }
}
