package app.livingroom;

/**
 * Updates a Looper's Printer when listeners are added or removed. Runs on the Looper's
 * thread.
 */
public final class LooperLogUpdater implements Runnable {
  public final LooperLogDispatcher dispatcher;

  public LooperLogUpdater(LooperLogDispatcher dispatcher) {
    this.dispatcher = dispatcher;
  }

  @Override
  public void run() {
    // The state is read when the task runs, not when it was posted. This way any burst of
    // add/remove calls ends in the current state.
    boolean empty = false;
    synchronized (dispatcher.listeners) {
      empty = dispatcher.listeners.isEmpty();
    }

    // The Printer is removed from the Looper when there are no listeners. Otherwise, add the
    // Printer and begin dispatching log messages from the Looper.
    if (empty) {
      dispatcher.handler.getLooper().setMessageLogging(null);
    } else {
      dispatcher.handler.getLooper().setMessageLogging(dispatcher.printer);
    }
  }
}
