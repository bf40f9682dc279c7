/*
 * Retry listener that holds a fragment and three ids and, on each onRetry, asks
 * PhotosFeedFragment.fetchStory to fetch the story again.
 */
package app.livingroom;

// Deferred data-load task that re-fetches a story.
public final class DeferredFetchTask implements LoadingListener {

    public final PhotosFeedFragment fragment;

    public final String sessionId;
    public final String feedbackId;

    public final String storyId;

    /**
     * All four values are captured once, so every retry reuses the same session, feedback and
     * story ids.
     */
    public DeferredFetchTask(PhotosFeedFragment fragment, String sessionId, String feedbackId, String storyId) {
        this.fragment = fragment;
        this.sessionId = sessionId;
        this.feedbackId = feedbackId;
        this.storyId = storyId;
    }

    @Override
    public void onRetry() {
        PhotosFeedFragment.fetchStory(fragment, sessionId, feedbackId, storyId, true);
    }
}
