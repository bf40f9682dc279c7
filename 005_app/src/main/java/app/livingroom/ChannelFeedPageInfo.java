/*
 * Mutable pagination pair: a cursor string and a flag for whether more pages follow.
 */
package app.livingroom;

public final class ChannelFeedPageInfo {
    public String cursor;
    public boolean hasNextPage;
}
