/*
 * Holds a FeedStore reference, fixed at construction, for callers to read.
 */
package app.livingroom;

public final class WrapperHolder {
    public final FeedStore target;

    public WrapperHolder(FeedStore target) {
        this.target = target;
    }
}
