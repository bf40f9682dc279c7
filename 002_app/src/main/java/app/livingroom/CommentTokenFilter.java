package app.livingroom;

public final class CommentTokenFilter implements CommentsState {
  public final String value;
  private final String token;

  public CommentTokenFilter(String value) {
    this.value = value;
    // A new random token per instance makes sameAs, in practice, true only when compared with this
    // same object.
    this.token = UuidGenerator.create().toString();
  }

  @Override
  public final boolean matches(CommentFilter2 filter) {
    return filter != null && filter.containsId(value);
  }

  @Override
  public final boolean sameAs(CommentsState state) {
    if (!(state instanceof CommentTokenFilter)) {
      return false;
    }

    CommentTokenFilter that = (CommentTokenFilter) state;
    return value != null
        && value.equals(that.value)
        && this.token.equals(that.token);
  }
}
