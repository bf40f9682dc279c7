/*
 * Runs LiveAudioPlugin.updateVisibility when the main-thread executor reaches it.
 */
package app.livingroom;

public final class LiveAudioRefreshRunnable implements Runnable {
  public final LiveAudioPlugin plugin;

  public LiveAudioRefreshRunnable(LiveAudioPlugin plugin) {
    this.plugin = plugin;
  }

  @Override
  public void run() {
    LiveAudioPlugin.updateVisibility(plugin);
  }
}
