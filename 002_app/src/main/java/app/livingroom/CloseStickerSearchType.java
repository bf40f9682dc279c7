package app.livingroom;

/**
 * The ComposerEventKeys that open and close sticker search; only closing has a branch in
 * EventDispatcher3.
 */
public enum CloseStickerSearchType implements ComposerEventKey {

  OPEN_STICKER_SEARCH("open_sticker_search"),
  CLOSE_STICKER_SEARCH("close_sticker_search");

  private String name;

  CloseStickerSearchType(String name) {
    this.name = name;
  }
}
