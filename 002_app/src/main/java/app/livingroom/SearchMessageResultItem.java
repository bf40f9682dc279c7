package app.livingroom;

/** A thread whose messages matched the search; the item's edge carries its title and subtitle. */
public final class SearchMessageResultItem {
}
