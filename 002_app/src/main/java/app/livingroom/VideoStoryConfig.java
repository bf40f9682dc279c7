/*
 * Hands out one shared instance, made lazily on the first request; the injector argument is not
 * read.
 */
package app.livingroom;

public class VideoStoryConfig {
    private static volatile VideoStoryConfig sInstance;

    private VideoStoryConfig() {
    }

    public static VideoStoryConfig getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (VideoStoryConfig.class) {
                // The second check under the lock stops two racing threads from each making an
                // instance.
                if (sInstance == null) {
                    sInstance = new VideoStoryConfig();
                }
            }
        }
        return sInstance;
    }
}
