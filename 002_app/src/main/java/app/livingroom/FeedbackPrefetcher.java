/*
 * Lazily creates one shared instance for the whole process, using double-checked locking on the
 * class.
 */
package app.livingroom;

public class FeedbackPrefetcher {
    private static volatile FeedbackPrefetcher sInstance;

    private FeedbackPrefetcher() {
    }

    public static FeedbackPrefetcher getInstance(InjectorLike injector) {
        // The volatile field and the second check inside the lock stop two threads from each
        // creating an instance.
        if (sInstance == null) {
            synchronized (FeedbackPrefetcher.class) {
                if (sInstance == null) {
                    sInstance = new FeedbackPrefetcher();
                }
            }
        }
        return sInstance;
    }
}
