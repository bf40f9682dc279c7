/*
 * A Runnable that stops the current session of a speed test.
 */
package app.livingroom;

final public class CancelSpeedTestTask implements Runnable {
   public static final String __redex_internal_original_name = "com.facebook.bugreporter.BugReporterSpeedTest$2";
   public final BugReporterSpeedTest speedTest;
   public CancelSpeedTestTask(final BugReporterSpeedTest speedTest) {
      this.speedTest = speedTest;
   }
   /**
    * Cancels the session's task with interruption allowed, then clears the task and the session so
    * later checks see no test running. It does nothing when no session exists.
    */
   @Override
   public final void run() {
      if (speedTest.session != null) {
         if (speedTest.session.task != null) {
            speedTest.session.task.cancel(true);
            speedTest.session.task = null;
         }
         speedTest.session = null;
      }
   }
}
