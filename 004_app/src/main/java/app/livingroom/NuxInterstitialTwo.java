/*
 * Tooltip trigger whose only own behavior is returning interstitial id "4404"; built via create.
 */
package app.livingroom;

public final class NuxInterstitialTwo extends AbstractTooltipTrigger {
  public static final NuxInterstitialTwo create() {
    return new NuxInterstitialTwo();
  }

  @Override
  public final String getInterstitialId() {
    return "4404";
  }
}
