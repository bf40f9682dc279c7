package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/**
 * Counts the videos a channel feed session visited, from its first video, for the depth survey
 * shown when the feed is left.
 */
public final class ChainingDepthLogger {
    public final SurveyLauncher launcher = new SurveyLauncher();
    public final List<String> visitedVideos = new ArrayList<>();
    public final Object watchConfig;
    public String firstVideoId;
    public boolean enabled;
    public boolean started;
    public long suppressedUntilMs;

    public ChainingDepthLogger(InjectorLike injector) {
        this.watchConfig = ServiceLocator.get(0, 33166, injector);
    }

    public final void onVideoVisited(String videoId) {
        synchronized (visitedVideos) {
            if (!visitedVideos.contains(videoId)) {
                visitedVideos.add(videoId);
            }
        }
        started = true;
    }

    /** The survey is held back for a while after it was last shown. */
    public static boolean isSuppressed(ChainingDepthLogger logger) {
        return System.currentTimeMillis() < logger.suppressedUntilMs;
    }
}
