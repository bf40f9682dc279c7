package app.livingroom;

/**
 * An item in a list. This is subclassed according to the kind
 * of item it represents.
 */
public abstract class RowKindBase {
  /**
   * Get the kind of list item this row represents.
   */
  public final Integer kind() {
    // Only FeedEdge subclasses report FEED; every other subclass reports MEDIA.
    if (this instanceof FeedEdge) {
      return MediaItemType.FEED;
    }

    return MediaItemType.MEDIA;
  }
}
