/*
 * Keeps the state of one bandwidth test. The executor and timeout are given at construction, while
 * the current session, the scheduled future and the result are filled in later. The result stays
 * null until set.
 */
package app.livingroom;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

final public class BugReporterSpeedTest {
   public long timeoutMs;
   public BandwidthTestResult result = null;
   public ScheduledExecutorService executor;
   public SpeedTestSession session;
   public ScheduledFuture scheduledFuture;

   public BugReporterSpeedTest(ScheduledExecutorService executor, long timeoutMs) {
      this.executor = executor;
      this.timeoutMs = timeoutMs;
   }
}
