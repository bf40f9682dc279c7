/*
 * One progress tick: redraws the fill, then queues the next tick 30 ms later, so the loop runs
 * until the callbacks are removed. An early return inside the update does not stop it.
 */
package app.livingroom;

public final class ProgressUpdateRunnable implements Runnable {
  public static final String __redex_internal_original_name = "com.facebook.inspiration.music.EclipsedBoxController$1";
  public final PlaybackProgressController progressController;

  public ProgressUpdateRunnable(PlaybackProgressController pc) {
    progressController = pc;
  }

  @Override
  public final void run() {
    PlaybackProgressController pc = this.progressController;
    PlaybackProgressController.updateProgressWidth(pc);
    pc.scheduleUpdates();
  }
}
