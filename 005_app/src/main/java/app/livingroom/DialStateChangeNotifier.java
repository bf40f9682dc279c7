/*
 * Posted by VideoDialManager.setCurrentSession so that each registered listener's onStateChanged
 * runs on the main-thread executor after the current session changes.
 */
package app.livingroom;

import java.util.Set;

public final class DialStateChangeNotifier implements Runnable {
  @Override
  public final void run() {
    for (CastListener listener : (Set<CastListener>) this.manager.listeners.keySet()) {
      listener.onStateChanged();
    }

  }
  public final VideoDialManager manager;
  public static final String __redex_internal_original_name = "com.facebook.video.tv.dial.VideoDialManager$24";

  public DialStateChangeNotifier(VideoDialManager manager) {
    this.manager = manager;
  }
}
