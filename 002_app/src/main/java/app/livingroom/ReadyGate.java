/*
 * One-shot readiness flag that waiting threads can block on.
 */
package app.livingroom;

import java.util.concurrent.CountDownLatch;

public final class ReadyGate implements ReadyNotifier {
  public final CountDownLatch readyLatch = new CountDownLatch(1);
  public volatile boolean ready;

  public final void setReady(boolean ready) {
    // Written before countDown so threads released from await see the value.
    this.ready = ready;
    readyLatch.countDown();
  }
}
