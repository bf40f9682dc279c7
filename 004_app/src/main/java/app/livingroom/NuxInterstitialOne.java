/*
 * Tooltip trigger whose only own behavior is returning interstitial id "4403"; built via create.
 */
package app.livingroom;

public final class NuxInterstitialOne extends AbstractTooltipTrigger {
	public static final NuxInterstitialOne create() {
		return new NuxInterstitialOne();
	}

	@Override
	public final String getInterstitialId() {
		return "4403";
	}
}
