package X;

import app.livingroom.InjectorContext;

/**
 * Looks up the story of a video by the video's id (binding 17700). The lookup goes to the GraphQL
 * server, which is not here, so it fails.
 */
public final class VideoLoader {
    public VideoLoader(InjectorContext injector) {
    }

    public final void load(String videoId, VideoLoadCallback callback) {
        callback.onFailed(new java.io.IOException("No video server to load " + videoId));
    }
}
