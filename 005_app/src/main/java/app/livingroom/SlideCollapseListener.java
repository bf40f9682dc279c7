package app.livingroom;

/**
 * Hides the plugin's overlay whenever the expandable environment reports a slide.
 */
public final class SlideCollapseListener implements OffsetChangeListener {
  public final InteractiveOverlaySharePlugin plugin;

  public SlideCollapseListener(InteractiveOverlaySharePlugin plugin) {
    this.plugin = plugin;
  }

  /**
   * Any slide, whatever its offset, hides the overlay and posts ScreenCoverEvent(false).
   */
  @Override
  public final void onOffsetChanged(float offset) {
    InteractiveOverlaySharePlugin.hideOverlay(this.plugin);
  }
}
