package app.livingroom;

/** Holds the vertical scroll offset of a scroll view. */
public final class ScrollOffset {
  /**
   * Starts at 0, so restoring before any save scrolls to the top.
   */
  public int offset = 0;
}
