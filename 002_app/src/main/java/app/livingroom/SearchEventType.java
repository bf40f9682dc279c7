package app.livingroom;

/**
 * Marks the events a keyboard's search panel (stickers, GIFs, emoji) reports.
 */
public interface SearchEventType {
}
