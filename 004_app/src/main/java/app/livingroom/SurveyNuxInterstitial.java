/*
 * Survey NUX "1803". createIntent targets SurveyDialogActivity with a fixed survey_id extra, and
 * the NUX listens to SESSION_COLD_START and A0A triggers, yet getEligibilityStatus reports
 * INELIGIBLE for every trigger.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.survey.activities.SurveyDialogActivity;
import com.google.common.collect.ImmutableList;

public final class SurveyNuxInterstitial implements NuxIntentProvider {
	public static final SurveyNuxInterstitial create() {
		return new SurveyNuxInterstitial();
	}

	@Override
	public final Intent createIntent(Context ctx) {
		Intent launchIntent = new Intent(ctx, SurveyDialogActivity.class);
		// The literal is a long, so putExtra stores a long extra, which readers must fetch with
		// getLongExtra.
		launchIntent.putExtra("survey_id", 120180274851115L);
		return launchIntent;
	}

	@Override
	public final String getNuxId() {
		return "1803";
	}

	public final long getRepeatIntervalMillis() {
		// 86400000 ms is 24 hours.
		return 86400000L;
	}

	public final Integer getEligibilityStatus(InterstitialTrigger interstitialTrigger) {
		return VisibilityState2.INELIGIBLE;
	}

	public final void onTimeElapsed(long point) {
	}

	public final ImmutableList<InterstitialTrigger> getTriggers() {
		// A fresh two-element list is built on each call.
		ImmutableList triggers = ImmutableList.of(
				new InterstitialTrigger(InterstitialTrigger.Action.SESSION_COLD_START),
				new InterstitialTrigger(InterstitialTrigger.Action.A0A)
		);
		return triggers;
	}
}
