/*
 * Asks for ticks every 500 ms with no start delay. scheduleTick posts each tick to the view's
 * message queue, so the text changes on the UI thread.
 */
package app.livingroom;

public final class CountdownTickScheduler extends ScheduledPlayerTask {
   public final VideoPollTimerCountdownView view;

   public CountdownTickScheduler(VideoPollTimerCountdownView view) {
      this.view = view;
   }

   public final long getTickIntervalMs() {
      return 500L;
   }

   public final long getStartDelayMs() {
      return 0L;
   }

   public final void scheduleTick(int positionMs) {
      view.post(new CountdownTickRunnable(this, positionMs));
   }
}
