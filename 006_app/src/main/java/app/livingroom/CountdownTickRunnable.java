/*
 * Performs one posted countdown tick. It refreshes the scheduler's view from the position captured
 * when the tick was created, not the player's position when it runs.
 */
package app.livingroom;

public final class CountdownTickRunnable implements Runnable {
   public static final String __redex_internal_original_name = "com.facebook.video.polls.ui.VideoPollTimerCountdownView$1$1";
   public final CountdownTickScheduler scheduler;
   public final int positionMs;

   public CountdownTickRunnable(CountdownTickScheduler scheduler, int positionMs) {
      this.scheduler = scheduler;
      this.positionMs = positionMs;
   }

   @Override
   public final void run() {
      scheduler.view.setTimeRemainingTextFromCurrentVideoPosition(positionMs);
   }
}
