/*
 * Interstitial "4442" for the INSPIRATION_CAMERA trigger. It stays eligible until the NUX_VIDEO
 * preference reads true; InspirationCameraNuxManager.markSeen writes that flag, and after that
 * every trigger gets INELIGIBLE.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableList;

public final class InspirationCameraNux extends AbstractInterstitialController {
	public final FbSharedPreferences preferences;

	private InspirationCameraNux(final FbSharedPreferences preferences) {
		this.preferences = preferences;
	}

	public final Integer getEligibilityStatus(final InterstitialTrigger interstitialTrigger) {
		// false is the fallback passed for an unset key, so an unset key leaves the NUX ELIGIBLE.
		return this.preferences.Arc(InspirationPrefKeys.NUX_VIDEO, false) ? VisibilityState2.INELIGIBLE : VisibilityState2.ELIGIBLE;
	}

	public final ImmutableList<InterstitialTrigger> getTriggers() {
		// A new trigger object is built on each call.
		return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.INSPIRATION_CAMERA));
	}

	public static final InspirationCameraNux create(final InjectorContext injector) {
		return new InspirationCameraNux(PrefsProvider.get(injector));
	}

	@Override
	public final String getInterstitialId() {
		return "4442";
	}
}
