/*
 * Decides from a stored timestamp whether the story caret NUX may show, enforcing a 48-hour gap
 * between presentations. It reads the last presentation time from shared preferences and compares
 * it with the injected clock, and shows no UI itself.
 */
package app.livingroom;

import android.net.Uri;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableList;

/**
 * Time-based controller to determine whether the story caret NUX should be
 * displayed. Has a cooldown period of 48 hours.
 */
public final class FeedStoryCaretNuxController implements InterstitialController {

  private final FbSharedPreferences prefs;
  private final Clock5 clock;

  /**
   * 48 × 60 × 60 × 1000 = 172,800,000 ms. It is computed in int arithmetic, stays well below
   * Integer.MAX_VALUE, and is then widened to long.
   */
  public static final long COOLDOWN_DURATION_MS = 48 * 60 * 60 * 1000;

  public static final FeedStoryCaretNuxController create(final InjectorContext lp) {
    return new FeedStoryCaretNuxController(lp);
  }

  private FeedStoryCaretNuxController(final InjectorContext lp) {
    clock = ClockProvider.get();
    prefs = PrefsProvider.get(lp);
  }

  @Override
  public String getInterstitialId() {
    return "2862";
  }

  public long getCooldownMs() {
    return COOLDOWN_DURATION_MS;
  }

  public Integer getEligibility(final InterstitialTrigger trigger) {
    // The key is the LAST_PRESENTATION prefix extended with the URI-encoded fixed string "2943".
    final PrefKey lastPresentationKey = PrefKeys.LAST_PRESENTATION.extend(
        Uri.encode("2943"));
    final long lastPresentation = prefs.getLong(lastPresentationKey, 0L);
    // A stored 0 means no presentation was recorded, so it is always eligible. With last = 1,000,
    // now = 172,800,999 is still UNKNOWN; at 172,801,000 the strict < fails and the result is
    // VISIBLE.
    if (lastPresentation != 0L &&
        clock.now() <
            lastPresentation + COOLDOWN_DURATION_MS) {
      return VisibilityState.UNKNOWN;
    }
    return VisibilityState.VISIBLE;
  }

  @Override
  public ImmutableList<InterstitialTrigger> getTriggers() {
    return ImmutableList
        .of(new InterstitialTrigger(InterstitialTrigger.Action.FEED_STORY_CARET));
  }

  public void onTimestampUpdated(final long timestamp) {
  }
}
