package app.livingroom;

/**
 * Watches one HTTP request. A RequestBuilder's observer travels unchanged into the NetworkRequest
 * it builds, as its listener.
 */
public interface RequestObserver {
}
