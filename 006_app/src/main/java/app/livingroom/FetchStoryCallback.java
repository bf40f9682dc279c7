/*
 * Marks the fetch end or failure point on the fragment's perf logger, then binds a fetched
 * GraphQLStory to the fragment or reports the failure through its error reporter.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.google.common.util.concurrent.FutureCallback;

/** Binds the fetched story to the photos feed. */
public final class FetchStoryCallback implements FutureCallback {
    public final PhotosFeedFragment fragment;
    public final boolean unit;

    public FetchStoryCallback(PhotosFeedFragment fragment, boolean unit) {
        this.fragment = fragment;
        this.unit = unit;
    }

    @Override
    public void onSuccess(Object result) {
        this.fragment.perfLogger.logger.markPoint("fetch_story_end");
        // A result of any other type, null included, is still marked as ended but binds nothing.
        if (result instanceof GraphQLStory) {
            PhotosFeedFragment.bindStory(this.fragment, (GraphQLStory) result, this.unit);
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        this.fragment.perfLogger.logger.markPoint("fetch_story_failed");
        this.fragment.errorReporter.report(this.fragment.getClass().getName(), "story fetch failed", throwable);
    }
}
