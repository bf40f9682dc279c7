package app.livingroom;

import android.os.Handler;
import android.os.Looper;
import android.util.Printer;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Main class for tracking and dispatching log messages from a Looper.
 */
public final class LooperLogDispatcher {

  /**
   * Holds one dispatcher per Looper. All access goes through the synchronized forLooper.
   */
  private static final WeakHashMap<Looper, LooperLogDispatcher> dispatchers =
      new WeakHashMap<Looper, LooperLogDispatcher>();
  public final Handler handler;
  /**
   * Always posted to the handler, so setMessageLogging runs on the Looper's own thread.
   */
  private final Runnable updateTask = new LooperLogUpdater(this);
  public final List<LooperLogListener> listeners = new ArrayList<LooperLogListener>();
  public final Printer printer = new LooperLogPrinter(this);

  private LooperLogDispatcher(Handler handler) {
    this.handler = handler;
  }

  public static synchronized LooperLogDispatcher forLooper(Looper looper) {
    LooperLogDispatcher dispatcher = dispatchers.get(looper);
    if (dispatcher == null) {
      dispatcher = new LooperLogDispatcher(new Handler(looper));
      dispatchers.put(looper, dispatcher);
    }

    return dispatcher;
  }

  public final void removeListener(LooperLogListener listener) {
    if (listener == null) {
      return;
    }

    // The emptiness check is made under the same lock as the removal, so it reflects this exact
    // change.
    boolean empty = false;
    synchronized (listeners) {
      listeners.remove(listener);
      empty = listeners.isEmpty();
    }

    // An empty set of listeners means we should remove the Printer from the Looper.
    if (empty) {
      // Only the transition to empty posts the update. The updater re-reads the list when it runs,
      // so a listener added in between keeps the Printer installed.
      handler.post(updateTask);
    }
  }

  public final void addListener(LooperLogListener listener) {
    if (listener == null) {
      return;
    }

    boolean wasEmpty = false;
    synchronized (listeners) {
      // Only going from empty to non-empty installs the Printer. Later additions reuse the Printer
      // that is already installed.
      wasEmpty = listeners.isEmpty();
      listeners.add(listener);
    }

    // If we just added our first listener, add the Printer to the Looper.
    if (wasEmpty) {
      handler.post(updateTask);
    }
  }
}
