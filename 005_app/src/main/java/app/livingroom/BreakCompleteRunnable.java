package app.livingroom;

/**
 * Runnable that marks the ad break as ended and sends a handler message.
 */
public final class BreakCompleteRunnable implements Runnable {

  public final RingAnimatorListener listener;

  public BreakCompleteRunnable(RingAnimatorListener listener) {
    this.listener = listener;
  }

  @Override
  public void run() {
    // All pending callbacks and messages are cleared before message 2 is sent. Nothing queued
    // earlier runs after the break is marked ended.
    AdBreakStateMachine2 breakState = listener.parentRing.adBreakState;
    if (breakState != null) {
      breakState.breakEnded = true;
      breakState.handler.removeCallbacksAndMessages(null);
      breakState.handler.sendEmptyMessage(2);
    }
  }
}
