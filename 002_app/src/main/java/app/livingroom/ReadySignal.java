/*
 * Readiness flag that starts true and is published through a one-count latch.
 */
package app.livingroom;

import java.util.concurrent.CountDownLatch;

public final class ReadySignal implements ReadyNotifier {
  public CountDownLatch ready_latch = new CountDownLatch(1);
  public boolean is_ready = true;

  @Override
  public final synchronized void setReady(boolean ready) {
    is_ready = ready;
    // Later calls still change is_ready, but the latch stays open after the first call.
    ready_latch.countDown();
  }
}
