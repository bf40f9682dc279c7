package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;

public final class FbbNuxInterstitialA extends FbbNuxInterstitialBase {
	public static final FbbNuxInterstitialA create() {
		return new FbbNuxInterstitialA();
	}

	@Override
	public final String getInterstitialId() {
		return "6936";
	}

	/**
	 * Eligible for every trigger passed in, including null; only getInterstitialId differs from B.
	 */
	public final Integer getEligibilityStatus(final InterstitialTrigger interstitialTrigger) {
		return VisibilityState2.ELIGIBLE;
	}
}
