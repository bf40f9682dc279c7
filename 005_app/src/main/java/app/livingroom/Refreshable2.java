/*
 * Declares a single no-argument refresh method, which StoryBucketController implements as a no-op.
 */
package app.livingroom;

public interface Refreshable2 {
    void refresh();
}
