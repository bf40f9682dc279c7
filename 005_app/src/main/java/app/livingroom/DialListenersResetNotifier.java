/*
 * Posted to the main-thread executor when a new comm is installed. It calls onReset on each
 * listener registered with the VideoDialManager when it runs.
 */
package app.livingroom;

import java.util.Set;

public final class DialListenersResetNotifier implements Runnable {
  public final VideoDialManager manager;

  public DialListenersResetNotifier(
      VideoDialManager manager) {
    this.manager = manager;
  }

  @Override
  public final void run() {
    for (CastListener listener : (Set<CastListener>) this.manager.listeners.keySet()) {
      listener.onReset();
    }

  }

  public static final String __redex_internal_original_name = "com.facebook.video.tv.dial.VideoDialManager$2";
}
