package app.livingroom;

/**
 * Search event keys for sticker content loading, results, clearing and clicks, each holding its
 * logging string.
 */
public enum StickerSearchEvent implements SearchEventType {

  INITIAL_CONTENT_LOAD("initial_content_load"),
  SEARCH_CONTENT_FAILED("search_content_failed"),
  SEARCH_CONTENT_SUCCESS("search_content_success"),
  SEARCH_CLEARED("search_cleared"),
  SEARCH_CONTENT_CLICKED("search_content_clicked");

  private String name;

  StickerSearchEvent(String name) {
    this.name = name;
  }

}
