package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;

public final class FbbNuxInterstitialB extends FbbNuxInterstitialBase {
	public static final FbbNuxInterstitialB create() {
		return new FbbNuxInterstitialB();
	}

	@Override
	public final String getInterstitialId() {
		return "7491";
	}

	/**
	 * Eligible for every trigger passed in, including null; only getInterstitialId differs from A.
	 */
	public final Integer getEligibilityStatus(final InterstitialTrigger interstitialTrigger) {
		return VisibilityState2.ELIGIBLE;
	}
}
