/*
 * Deferred form of setIndicatorVisibility, used when the feature gate is on. It shows the live
 * indicator for code 1 and hides it for any other code.
 */
package app.livingroom;

import android.view.View;

public final class LiveAudioVisibilityRunnable implements Runnable {
  public final LiveAudioPlugin plugin;
  public final int visibility;

  public LiveAudioVisibilityRunnable(LiveAudioPlugin plugin, int visibility) {
    this.plugin = plugin;
    this.visibility = visibility;
  }

  @Override
  public void run() {
    LiveAudioPlugin plugin = this.plugin;
    int visibility = this.visibility;

    if (plugin.liveIndicatorView != null) {
      plugin.liveIndicatorView.setVisibility(
          visibility == 1 ? View.VISIBLE : View.GONE);
    }
  }
}
