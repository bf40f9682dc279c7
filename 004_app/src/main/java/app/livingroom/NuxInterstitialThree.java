/*
 * Tooltip trigger whose only own behavior is returning interstitial id "4396"; built via create.
 */
package app.livingroom;

public final class NuxInterstitialThree extends AbstractTooltipTrigger {
  public static final NuxInterstitialThree create() {
    return new NuxInterstitialThree();
  }

  @Override
  public final String getInterstitialId() {
    return "4396";
  }
}
