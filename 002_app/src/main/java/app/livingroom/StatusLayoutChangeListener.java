/*
 * Layout listener that publishes the status view's new bounds on an event bus, ignoring layouts
 * that happen while the visibility animation runs.
 */
package app.livingroom;

import android.view.View;

import com.facebook.feed.video.inline.status.FullScreenLiveVideoStatusPlugin;

public final class StatusLayoutChangeListener implements View.OnLayoutChangeListener {
  public final FullScreenLiveVideoStatusPlugin statusPlugin;

  public StatusLayoutChangeListener(final FullScreenLiveVideoStatusPlugin plugin) {
    this.statusPlugin = plugin;
  }

  @Override
  public void onLayoutChange(
      final View v,
      final int left,
      final int top,
      final int right,
      final int bottom,
      final int oldLeft,
      final int oldTop,
      final int oldRight,
      final int oldBottom) {
    // Bounds seen mid-animation are dropped, so a layout pass during a fade posts nothing.
    if (!((AnimatedVisibilityLayout) this.statusPlugin.statusView.visibilityLayout)
        .visibilityAnimator.isRunning()) {
      // The shared Rect is overwritten in place and the same event object is posted every time, so
      // receivers see whatever bounds were set last.
      this.statusPlugin.statusBounds.bounds.set(left, top, right, bottom);
      ((EventBus7) ServiceLocator.get(2, 9655, this.statusPlugin.injector))
          .post(this.statusPlugin.statusBounds);
    }
  }
}
