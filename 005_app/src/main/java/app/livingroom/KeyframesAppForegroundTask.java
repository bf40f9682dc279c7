/*
 * Calls releaseHold on the stored drawable when run; the counterpart of
 * KeyframesAppBackgroundTask, which calls holdPlayback.
 */
package app.livingroom;

public final class KeyframesAppForegroundTask implements Runnable {
  public static final String __redex_internal_original_name = "com.facebook.keyframes.fb.FbKeyframesAppStateManager$5";
  public final AnimatableDrawable drawable;

  public KeyframesAppForegroundTask(AnimatableDrawable keyframesDrawable) {
    this.drawable = keyframesDrawable;
  }

  @Override
  public final void run() {
    drawable.releaseHold();
  }
}
