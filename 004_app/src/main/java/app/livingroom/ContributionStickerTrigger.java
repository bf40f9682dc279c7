package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/**
 * Describes one interstitial with a fixed id, a single trigger for the contribution sticker viewer
 * sheet action, a default priority for any trigger and a one-day delay. setLastShown ignores its
 * argument, so no show time is kept here.
 */
public final class ContributionStickerTrigger implements InterstitialController {
  public static final InterstitialTrigger trigger =
      new InterstitialTrigger(InterstitialTrigger.Action.CONTRIBUTION_STICKER_VIEWERSHEET_NUX);

  @Override
  public String getInterstitialId() {
    return "7244";
  }

  public ImmutableList getTriggers() {
    // Builds a new list on each call, each holding the one shared static trigger.
    ImmutableList.Builder builder = new ImmutableList.Builder();
    builder.add(trigger);
    return builder.build();
  }

  public void setLastShown(long l) {
  }

  public long getDelayMillis() {
    // One day.
    return 86400000L;
  }

  public Integer getPriority(InterstitialTrigger interstitialTrigger) {
    return VisibilityState2.DEFAULT;
  }
}
