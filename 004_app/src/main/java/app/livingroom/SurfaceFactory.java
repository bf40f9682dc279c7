/*
 * One-method factory that produces a FeedMenuHelper for a given FeedProps2 environment.
 */
package app.livingroom;

public interface SurfaceFactory {
    FeedMenuHelper createSurface(FeedProps2 environment);
}
