package app.livingroom;

/**
 * The clear-history row at the end of the recent-searches null state. It carries no data: a
 * renderer shows it as the row that clears the search history.
 */
public final class ClearHistoryItem {
}
