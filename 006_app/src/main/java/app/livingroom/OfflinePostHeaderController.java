/*
 * Keeps one process-wide controller, built lazily by create, with a synchronized set of story ids
 * and a main-looper handler. Both schedule and scheduleCheck post an OfflinePostHeaderRunnable for
 * a story, so every check runs on the main thread. The first waits a fixed second and the second
 * waits a delay the caller chooses.
 */
package app.livingroom;

import android.os.Handler;
import android.os.Looper;

import com.facebook.graphql.model.GraphQLStory;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Tracks, by story id, the posts whose offline header is shown, and re-checks each one's publish
 * state on the main thread until publishing ends.
 */
public final class OfflinePostHeaderController {
    private static final long RECHECK_DELAY_MS = 1000L;
    /**
     * The field is volatile so that the double-checked locking in create publishes a fully built
     * controller to other threads.
     */
    private static volatile OfflinePostHeaderController instance;

    public final FeedStoryPublisher feedStoryPublisher;
    /**
     * The wrapper makes each single add, remove or lookup hold the set's own lock.
     */
    public final Set<String> storyIds = Collections.synchronizedSet(new HashSet<String>());
    private final Handler handler = new Handler(Looper.getMainLooper());

    public OfflinePostHeaderController(FeedStoryPublisher feedStoryPublisher) {
        this.feedStoryPublisher = feedStoryPublisher;
    }

    public static OfflinePostHeaderController create(InjectorLike injector) {
        if (instance == null) {
            synchronized (OfflinePostHeaderController.class) {
                if (instance == null) {
                    instance = new OfflinePostHeaderController(FeedStoryPublisher.create(injector));
                }
            }
        }
        return instance;
    }

    public static String getStoryId(GraphQLStory story) {
        return FeedStoryPublisher.getStoryId(story);
    }

    public static void removeStoryId(OfflinePostHeaderController controller, String storyId) {
        controller.storyIds.remove(storyId);
    }

    /**
     * Uses the fixed one-second delay; scheduleCheck does the same with any delay.
     */
    public static void schedule(OfflinePostHeaderController controller, GraphQLStory story) {
        controller.handler.postDelayed(new OfflinePostHeaderRunnable(controller, story), RECHECK_DELAY_MS);
    }

    /** Checks the story's header again after delayMs. */
    public final void scheduleCheck(GraphQLStory story, long delayMs) {
        this.handler.postDelayed(new OfflinePostHeaderRunnable(this, story), delayMs);
    }
}
