/*
 * Interface with no methods; FeedQueryBuilder keeps one as its callback.
 */
package app.livingroom;

public interface FeedQueryCallback {
}
