/*
 * Final FeedSignal subtype whose constructor forwards its name and maxLength.
 */
package app.livingroom;

public final class EdgeCountInSameSnapshotSignal extends FeedSignal {
        public EdgeCountInSameSnapshotSignal(final String name, final int maxLength) {
    super(name, maxLength);
  }
}
