/*
 * CommentsState that matches a filter whose range check accepts the stored position, with 0 as the
 * second argument. It is the same only as another PositionFilter with an equal, non-null position.
 */
package app.livingroom;

public final class PositionFilter implements CommentsState {
  public final Integer position;

  public PositionFilter(Integer value) {
    this.position = value;
  }

  @Override
  public final boolean matches(CommentFilter2 filter) {
    // position is unboxed to int here, so it must be non-null when matching.
    return filter != null && filter.isInRange(position, 0);
  }

  @Override
  public final boolean sameAs(CommentsState state) {
    if (!(state instanceof PositionFilter)) {
      return false;
    }

    PositionFilter that = (PositionFilter) state;
    return position != null
        && position.equals(that.position);
  }
}
