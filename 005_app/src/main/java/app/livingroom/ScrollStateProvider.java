package app.livingroom;

// Exposes scroll related state for a view.
public interface ScrollStateProvider {

  /*
   * Returns the current scrollable view.
   */
  ScrollableContainer getScrollView();

  /*
   * Whether view is scrollable or not. Not all views will scroll.
   */
  boolean isScrollable();
}
