/*
 * Hands out one shared instance, created on the first request under a class lock. The private
 * constructor leaves getInstance as the only way to get one, and the volatile field lets later
 * callers skip the lock.
 */
package app.livingroom;

public class AttachmentPrefs {
    private static volatile AttachmentPrefs sInstance;

    private AttachmentPrefs() {
    }

    public static AttachmentPrefs getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (AttachmentPrefs.class) {
                if (sInstance == null) {
                    sInstance = new AttachmentPrefs();
                }
            }
        }
        return sInstance;
    }
}
