package app.livingroom;

public final class KeyframesAppForegroundTask implements Runnable {
  public static final String __redex_internal_original_name = "com.facebook.keyframes.fb.FbKeyframesAppStateManager$5";
  public final KeyframesDrawable drawable;

  public KeyframesAppForegroundTask(KeyframesDrawable keyframesDrawable) {
    this.drawable = keyframesDrawable;
  }

  @Override
  public final void run() {
    // Releases the hold that KeyframesAppBackgroundTask places on the same drawable.
    drawable.releaseHold();
  }
}
