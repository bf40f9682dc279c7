/*
 * Installed as a Looper's message-logging Printer by LooperLogUpdater; each printed line is passed
 * to every listener of the owning LooperLogDispatcher.
 */
package app.livingroom;

import android.util.Printer;

/**
 * Forwards each Looper log message to all registered listeners.
 */
public final class LooperLogPrinter implements Printer {
  public final LooperLogDispatcher dispatcher;

  public LooperLogPrinter(LooperLogDispatcher dispatcher) {
    this.dispatcher = dispatcher;
  }

  @Override
  public void println(String message) {
    // Holds the listeners lock for the whole pass, so addListener and removeListener on other
    // threads wait until every listener has returned.
    synchronized (dispatcher.listeners) {
      for (int i = 0; i < dispatcher.listeners.size(); i++) {
        LooperLogListener listener = dispatcher.listeners.get(i);
        listener.onMessage(message);
      }
    }
  }
}
