/*
 * Main-thread cleanup posted by VideoDialManager.disconnect. While each listener's onReset runs,
 * the old session is exposed as previousSession with the current session set to null. Afterwards
 * both sessions, the selected device and the comm are cleared.
 */
package app.livingroom;

import java.util.Set;

public final class VideoDialManagerDisconnectRunnable implements Runnable {
  @Override
  public final void run() {
    this.manager.previousSession = this.manager.currentSession;
    this.manager.currentSession = null;

    for (CastListener listener : (Set<CastListener>) this.manager.listeners.keySet()) {
      listener.onReset();
    }

    // Cleared only after the listeners return, so onReset can still read previousSession.
    this.manager.previousSession = null;
    this.manager.currentSession = null;
    this.manager.selectedDevice = null;
    this.manager.comm = null;
  }
  
  public VideoDialManagerDisconnectRunnable(VideoDialManager manager) {
    this.manager = manager;
  }

  public final VideoDialManager manager;

  public static final String __redex_internal_original_name = "com.facebook.video.tv.dial.VideoDialManager$3";
}
