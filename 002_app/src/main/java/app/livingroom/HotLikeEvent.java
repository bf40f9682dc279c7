package app.livingroom;

/**
 * The only two ComposerEventKey values the hot-like decorator fires directly.
 */
public enum HotLikeEvent implements ComposerEventKey {

  START_HOT_LIKE("start_hot_like"),
  CANCEL_HOT_LIKE("cancel_hot_like");

  private String name;

  HotLikeEvent(String name) {
    this.name = name;
  }
}
