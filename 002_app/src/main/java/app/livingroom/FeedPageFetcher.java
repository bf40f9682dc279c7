/*
 * Fetches one feed page after a cursor and reports to a handler.
 */
package app.livingroom;

public interface FeedPageFetcher {
    void fetch(String cursor, FetchCause cause, NetworkResultHandler handler, RecentCrfVpvCache vpvCache);
}
