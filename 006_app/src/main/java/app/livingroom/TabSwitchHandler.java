package app.livingroom;

/**
 * A scrolling surface that takes further scroll listeners beside its own.
 */
public interface TabSwitchHandler {

  void addScrollListener(ScrollEventListener listener);
}
