/*
 * An empty interface; the suggestion presenter keeps one as its listener.
 */
package app.livingroom;

public interface SearchSuggestionListener {
}
