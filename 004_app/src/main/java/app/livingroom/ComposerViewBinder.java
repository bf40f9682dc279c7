package app.livingroom;

import android.view.View;

/**
 * Defines the view binder implementation for the composer controller.
 */
public final class ComposerViewBinder implements ViewBinder {
  public final ComposerController composer;

  public ComposerViewBinder(ComposerController controller) {
    this.composer = controller;
  }

  /**
   * The view must be a ComposerSlidingPanelView, or the cast throws; any earlier hide listener is
   * replaced.
   */
  @Override
  public void bindView(View view) {
    ((ComposerSlidingPanelView) view).hideListener = new ViewListener(this);
  }
}
