package app.livingroom;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The ad break sessions of the videos on screen: each video's state machine by video id (a video
 * is tracked while it has one), and the ids of the sessions whose ad break is running now.
 */
public final class AdRegistry {
    public final InjectorLike injector;
    public final Set<String> activeSessionIds = ConcurrentHashMap.newKeySet();
    public final Map<String, AdBreakStateMachine> adStates = new ConcurrentHashMap<>();
    public final Set<String> trackedMediaIds = adStates.keySet();

    public AdRegistry(InjectorLike injector) {
        this.injector = injector;
    }

    /** Null when no state machine is registered for the video. */
    public AdBreakStateMachine getStateMachine(String videoId) {
        return videoId == null ? null : this.adStates.get(videoId);
    }

    private static volatile AdRegistry sInstance;

    public static AdRegistry getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (AdRegistry.class) {
                if (sInstance == null) {
                    sInstance = new AdRegistry(injector);
                }
            }
        }
        return sInstance;
    }
}
