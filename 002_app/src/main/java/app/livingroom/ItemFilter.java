/*
 * CommentsState that matches a filter containing the stored position. It is the same only as
 * another ItemFilter with an equal, non-null index.
 */
package app.livingroom;

public final class ItemFilter implements CommentsState {
  public final Integer index;

  public ItemFilter(Integer value) {
    this.index = value;
  }

  public final boolean matches(CommentFilter2 filter) {
    // index is unboxed to int here, so it must be non-null when matching.
    return filter != null && filter.containsPosition(index);
  }

  public final boolean sameAs(CommentsState state) {
    if (!(state instanceof ItemFilter)) {
      return false;
    }

    ItemFilter that = (ItemFilter) state;
    return index != null
        && index.equals(that.index);
  }
}
