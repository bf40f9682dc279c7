package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Logs the buckets the story viewer shows, with the viewer they were fetched for.
 */
public final class StoryViewerLogger {
    private static final String TAG = "StoryViewerLogger";

    public StoryViewerLogger(InjectorContext injectorContext) {
    }

    /** A null bucket is logged as such: the response held no bucket to show. */
    public final void logView(EditableStoryBucket bucket, GSTModelShape1S0000000 viewerModel) {
        Logger2.log(TAG, "story viewer bucket %s shown, viewer %s", bucket == null ? null : bucket.getId(), viewerModel == null ? null : viewerModel.A8i(231));
    }
}
