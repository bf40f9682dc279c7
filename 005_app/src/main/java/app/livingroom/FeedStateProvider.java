/*
 * Abstraction for obtaining the current FeedController; both implementations here return the news
 * feed controller.
 */
package app.livingroom;

public interface FeedStateProvider {
    FeedController getFeedState();
}
