/*
 * Lazily built process-wide singleton holding the ids of videos now in an ad break; the injector
 * is not used.
 */
package app.livingroom;

public class AdBreakPolicy {
    private static volatile AdBreakPolicy sInstance;

    private AdBreakPolicy() {
    }

    /** The videos an ad break is playing in now. */
    public final java.util.Set<String> activeAdBreakVideoIds = java.util.concurrent.ConcurrentHashMap.newKeySet();

    /**
     * The set is a ConcurrentHashMap key view, which rejects null, so the check also keeps
     * contains from throwing.
     */
    public final boolean isAdBreakActive(String videoId) {
        return videoId != null && activeAdBreakVideoIds.contains(videoId);
    }

    public static AdBreakPolicy getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (AdBreakPolicy.class) {
                if (sInstance == null) {
                    sInstance = new AdBreakPolicy();
                }
            }
        }
        return sInstance;
    }
}
