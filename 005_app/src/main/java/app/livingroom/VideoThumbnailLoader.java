package app.livingroom;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

/**
 * Loads the thumbnail the server keeps for a video, by the video's media id, for a cover of the
 * given aspect ratio (binding 33428). That server is not reached here: every load fails, so a
 * cover keeps the placeholder it has.
 */
public final class VideoThumbnailLoader {
    public VideoThumbnailLoader(InjectorContext injectorContext) {
    }

    public final ListenableFuture load(String mediaId, float aspectRatio) {
        return GraphServiceClient.unreachable(new IOException("The video thumbnail server is not reachable for " + mediaId));
    }
}
