/*
 * Keeps one shared instance, made on the first getInstance call; the volatile field and the class
 * lock keep racing first calls to a single object.
 */
package app.livingroom;

public class StoryCardModule {
    private static volatile StoryCardModule sInstance;

    private StoryCardModule() {
    }

    public static StoryCardModule getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (StoryCardModule.class) {
                if (sInstance == null) {
                    sInstance = new StoryCardModule();
                }
            }
        }
        return sInstance;
    }
}
