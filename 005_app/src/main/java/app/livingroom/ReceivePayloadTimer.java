package app.livingroom;

import java.lang.ref.WeakReference;

/**
 * A runnable that cancels and then restarts a RestartableTimer, if the timer it refers to
 * weakly has not been collected yet.
 */
public final class ReceivePayloadTimer implements Runnable {

  private final WeakReference targetRef;

  public ReceivePayloadTimer(RestartableTimer timer) {
    targetRef = new WeakReference(timer);
  }

  @Override
  public final void run() {
    // A timer that has been collected is skipped silently. The weak reference keeps this runnable
    // from holding the timer alive.
    RestartableTimer timer = (RestartableTimer) targetRef.get();
    if (timer != null) {
      timer.cancelTimer();
      timer.restartTimer();
    }
  }
}
