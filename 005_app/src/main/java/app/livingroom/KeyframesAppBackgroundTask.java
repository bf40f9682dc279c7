/*
 * Calls holdPlayback on the stored drawable when run; KeyframesAppForegroundTask is its
 * counterpart and calls releaseHold.
 */
package app.livingroom;

public final class KeyframesAppBackgroundTask implements Runnable {
  public static final String __redex_internal_original_name = "com.facebook.keyframes.fb.FbKeyframesAppStateManager$6";
  public final AnimatableDrawable drawable;

  public KeyframesAppBackgroundTask(AnimatableDrawable keyframesDrawable) {
    this.drawable = keyframesDrawable;
  }

  @Override
  public final void run() {
    drawable.holdPlayback();
  }
}
