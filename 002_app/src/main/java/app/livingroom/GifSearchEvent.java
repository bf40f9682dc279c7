/*
 * GIF search event keys, typed as SearchEventType so they cannot be passed where a
 * ComposerEventKey is needed; CLOSE_GIF_KEYBOARD also shares its string with the GifKeyboardEvent
 * constant.
 */
package app.livingroom;

/**
 * Shares "open_gif_keyboard" with GifKeyboardEvent but is a separate SearchEventType.
 */
public enum GifSearchEvent implements SearchEventType {

  OPEN_GIF_KEYBOARD("open_gif_keyboard"),
  REQUEST_PREVIEW("request_preview"),
  CLOSE_GIF_KEYBOARD("close_gif_keyboard"),
  GIF_SELECTED("gif_selected"),
  SEARCH_CONTENT_FAILED("search_content_failed"),
  SEARCH_CONTENT_SUCCESS("search_content_success");

  private String name;

  GifSearchEvent(String name) {
    this.name = name;
  }
}
