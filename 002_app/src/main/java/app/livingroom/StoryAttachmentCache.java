/*
 * Keeps one process-wide instance, created on the first getInstance call under a class lock so
 * that concurrent callers share it.
 */
package app.livingroom;

public class StoryAttachmentCache {
    private static volatile StoryAttachmentCache sInstance;

    private StoryAttachmentCache() {
    }

    public static StoryAttachmentCache getInstance(InjectorLike injector) {
        // The volatile field lets this unlocked check see only a fully built instance.
        if (sInstance == null) {
            synchronized (StoryAttachmentCache.class) {
                if (sInstance == null) {
                    sInstance = new StoryAttachmentCache();
                }
            }
        }
        return sInstance;
    }
}
