/*
 * Keeps one shared instance, built on the first getInstance call; the volatile field and the class
 * lock keep racing first calls to one object.
 */
package app.livingroom;

public class StoryParser {
    private static volatile StoryParser sInstance;

    private StoryParser() {
    }

    public static StoryParser getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (StoryParser.class) {
                if (sInstance == null) {
                    sInstance = new StoryParser();
                }
            }
        }
        return sInstance;
    }
}
