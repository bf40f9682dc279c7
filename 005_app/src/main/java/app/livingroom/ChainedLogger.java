package app.livingroom;

/**
 * Logs the requests for videos to chain after a story's video.
 */
public final class ChainedLogger {
    /** Logs the request; the surface and position, when given, go with it. */
    public final void log(ChainedStoryRequest request, String surface, Integer position) {
        AnalyticsEvent event = new AnalyticsEvent("video_chaining_request");
        event.putString("story_id", request.storyId);
        event.putString("video_id", request.videoId);
        event.putString("surface", surface);
        if (position != null) {
            event.putInt("position", position);
        }
        event.log();
    }
}
