package app.livingroom;

/**
 * Listener that {@link ComposerViewBinder} attaches to a {@link ComposerSlidingPanelView}.
 */
public final class ViewListener {
  public final ComposerViewBinder binder;

  /**
   * Holds only the binder that created it and has no behaviour of its own.
   */
  public ViewListener(ComposerViewBinder binder) {
    this.binder = binder;
  }
}
