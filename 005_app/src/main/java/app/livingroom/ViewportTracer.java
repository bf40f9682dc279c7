package app.livingroom;

import android.util.Log;

import com.facebook.graphql.model.GraphQLStory;

/**
 * Traces stories coming into and going out of view, for the prefetch of the pages they link to.
 */
public final class ViewportTracer {
    private static final String TAG = "ViewportTracer";

    public void traceShown(String event, GraphQLStory story, String surfaceName) {
        Log.d(TAG, event + " shown " + story.getCacheId() + " on " + surfaceName);
    }

    public void traceHidden(String event, GraphQLStory story, String surfaceName) {
        Log.d(TAG, event + " hidden " + story.getCacheId() + " on " + surfaceName);
    }
}
