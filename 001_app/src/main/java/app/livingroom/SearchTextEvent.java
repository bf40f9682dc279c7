package app.livingroom;

/**
 * The text a search field holds after a change.
 */
public final class SearchTextEvent {
    public String text;
}
